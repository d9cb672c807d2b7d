/*
 * Checks ScorecardEntryRepository.getStatsFlow on the database that the app's DI provides. Four
 * rounds are inserted around a start time, and each has entries tied to players through cross
 * refs. For a given range, the first stats value must count only the main player's rounds that
 * started inside it. It must also sum those rounds' step counts and the main player's scores.
 */
package com.fenvilin.android.data.scorecard.entry

import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.di2.BaseApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.Scorecard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The home screen's stats: the main player's rounds, steps and throws of rounds started in a range, on the DI's database. */
@RunWith(RobolectricTestRunner::class)
class HomeStatsQueryTest {

    @Test
    fun countsOnlyTheMainPlayersRoundsStartedWithinTheInclusiveRange() = runBlocking(Dispatchers.IO) {
        // The repository and the database come from the same generated component, so the rows
        // inserted below are the ones the repository's query reads.
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val db = component.appDatabase.get() as AppDatabase
        val repository = component.scorecardEntryRepository.get() as ScorecardEntryRepository
        val t0 = 1_000_000_000_000L
        val me = db.playerDao().insertPlayer(Player(isMain = true, name = "Me")).toInt()
        val friend = db.playerDao().insertPlayer(Player(name = "Friend")).toInt()

        // Inserts one scorecard, then one entry per pair holding that score, linked to the player
        // by a cross ref. It blocks because this local fun is not suspend.
        fun round(start: Long, steps: Int, vararg scores: Pair<Int, Int>) = runBlocking {
            val id = db.scorecardDao().insert(Scorecard(startDate = Date(start), stepCount = steps, mapThisRound = false)).toInt()
            scores.forEachIndexed { i, (player, score) ->
                val entryId = db.scorecardEntryDao().insertEntries(ScorecardEntry(0, i, null, id, null, score, 0, null, true, 0, 0,
                    true, true, null, null, null, null, ScoringMode.SCORING, emptyList(), null)).single().toInt()
                db.scorecardEntryAndPlayerCrossRefDao().insertRefs(ScorecardEntryAndPlayerCrossRef(entryId, player))
            }
        }
        // Rounds starting at t0 and t0 + 5,000 fall on the two ends of the first range; t0 + 5,001
        // and t0 - 1 are each one millisecond outside it.
        round(t0, 500, me to 54, friend to 60)
        round(t0 + 5_000, 300, me to 50)
        round(t0 + 5_001, 900, me to 40)
        round(t0 - 1, 100, me to 45)

        // Two rounds are in range. Steps are 500 + 300 = 800. The main player's scores are 54 + 50
        // = 104, and the friend's 60 is left out.
        assertEquals(ScorecardEntryDao.HomeStatsDataWrapper(2, 800, 104), repository.getStatsFlow(t0, t0 + 5_000).first())
        // Nothing in range: one row of zeros, not an error.
        assertEquals(ScorecardEntryDao.HomeStatsDataWrapper(0, 0, 0), repository.getStatsFlow(t0 + 10_000, t0 + 20_000).first())
    }
}
