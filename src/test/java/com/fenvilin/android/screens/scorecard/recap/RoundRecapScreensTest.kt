package com.fenvilin.android.screens.scorecard.recap

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.navigation.NavDestination.Companion.hasRoute
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selection.PlayerStatsTrackingSelection

/**
 * The recap and personalization of a finished round of two, opened from Home's graph in MainActivity on
 * the DI's Room database, with the account the program starts with (free, logged out).
 */
@RunWith(RobolectricTestRunner::class)
class RoundRecapScreensTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<FenviLinApplication>()
    private val scorecards get() = app.scorecardRepository as RoomScorecardRepository
    private val database get() = (app.generatedComponent() as AppComponent).appDatabase.get() as AppDatabase

    /** Ann (the device's player) 3, 3, 4 and Bob 4, 4, 5 on three holes of par 3; Ann's round rated 212.4. */
    private fun finishedRoundOfTwo(): Int = runBlocking(Dispatchers.IO) {
        val players = database.playerDao()
        val ann = players.getPlayerById(players.insertPlayer(Player(name = "Ann", isMain = true)).toInt())!!
        val bob = players.getPlayerById(players.insertPlayer(Player(name = "Bob")).toInt())!!
        val start = Date(1_700_000_000_000)
        scorecards.createCustomScorecard(Scorecard(courseName = "Maple Hill", startDate = start, mapThisRound = false), start, 3,
            Scorecard.PlayFormat.SINGLES, null,
            listOf(ann, bob).map { PlayerStatsTrackingSelection(it, it.scoringModeDefault, false) }, Scorecard.SyncType.STANDARD)
        val id = scorecards.getLatestScorecardId()!!
        // Entries are created in the players' order: Ann's first.
        val (annEntryId, bobEntryId) = database.scorecardEntryDao().getEntryIdsForScorecard(id).sorted()
        listOf(3, 3, 4).forEachIndexed { hole, score -> scorecards.updateEntryScore(annEntryId, hole, score) }
        listOf(4, 4, 5).forEachIndexed { hole, score -> scorecards.updateEntryScore(bobEntryId, hole, score) }
        val annEntry = database.scorecardEntryDao().getById(annEntryId)!!
        database.scorecardEntryDao().updateEntries(annEntry.apply { roundRating = 212.4f; roundRatingStatus = RoundRatingStatus.AVAILABLE })
        scorecards.setScorecardFinished(id, true)
        id
    }

    /** Opens the route from the Courses tab, where the program starts, once it is there. */
    private fun open(route: Any, text: String) {
        waitFor { compose.activity.navController.currentDestination?.hasRoute(ComposeScreens.Course.Search::class) == true }
        compose.runOnUiThread { compose.activity.navController.navigate(route) }
        waitFor { shown(text) }
    }

    /** Lets the main looper run (LiveData posts, navigation) until done, 10 s at most. */
    private fun waitFor(done: () -> Boolean) {
        for (i in 1..200) { compose.waitForIdle(); if (done()) return; Thread.sleep(50) }
        throw AssertionError("not reached in 10 s")
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theRecapShowsBothPlayersScoresAndKeepsTheRatingBehindTheProCheck() {
        val id = finishedRoundOfTwo()
        open(ComposeScreens.Scorecard.Recap(id, null, true), "Ann")
        val list = compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Ann")))

        // Each player's score against par and strokes.
        list.performScrollToNode(hasText("Bob"))
        listOf("Ann", "+1", "10", "Bob", "+4", "13").forEach { assertTrue(it, shown(it)) }
        // A free account sees the locked pill, never the rating itself.
        assertEquals(0, compose.onAllNodesWithText("212", substring = true).fetchSemanticsNodes().size)
        // The scores section: a row per hole holding both players' strokes (hole 3: Ann 4, Bob 5).
        list.performScrollToNode(hasText("Hole"))
        list.performScrollToNode(hasText("5"))
        assertTrue(shown("Hole") && shown("5"))
    }

    @Test
    fun personalizationSavesANewTitleAndNotesAndAnUntouchedFormKeepsTheRoundsTitle() {
        val id = finishedRoundOfTwo()
        runBlocking(Dispatchers.IO) { scorecards.updateScorecardName(id, "Morning round") }
        val route = ComposeScreens.Scorecard.Personalization(id, null, false)

        // Saving without an edit keeps what the round holds.
        open(route, "Morning round")
        compose.onNodeWithText("Save").performClick()
        waitFor { runBlocking(Dispatchers.IO) { database.scorecardDao().getById(id) }!!.personalizationSyncStatus == Scorecard.SyncStatus.NEEDS_SYNC }
        assertEquals("Morning round", runBlocking(Dispatchers.IO) { database.scorecardDao().getById(id) }!!.customName)

        open(route, "Morning round")
        compose.onNode(hasSetTextAction() and hasText("Morning round")).performTextReplacement("Sunday doubles")
        compose.onNode(hasSetTextAction() and hasText("Notes")).performTextReplacement("windy on 3")
        compose.onNodeWithText("Save").performClick()
        waitFor { runBlocking(Dispatchers.IO) { database.scorecardDao().getById(id) }!!.customName == "Sunday doubles" }
        assertEquals("windy on 3", runBlocking(Dispatchers.IO) { database.scorecardDao().getById(id) }!!.notes)
    }
}
