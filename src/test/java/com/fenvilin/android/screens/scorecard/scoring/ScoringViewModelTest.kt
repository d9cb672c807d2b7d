/*
 * Tests ScoringViewModel without Compose. A MainActivity built by Robolectric supplies the
 * application, the repositories, the view model store and the default factory. A three-hole round
 * with Ann alone is stored, and the view model is created with the round's arguments. Its state is
 * polled until it holds content, and then one plus on the first hole is checked against Room.
 */
package com.fenvilin.android.screens.scorecard.scoring

import android.os.Looper
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.firebaseStartedWithoutSessions
import org.junit.Rule
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.Scorecard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selection.PlayerStatsTrackingSelection
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ScoringViewModelTest {

    @get:Rule
    val firebase = firebaseStartedWithoutSessions()

    @Test
    fun aScorecardsHolesAndPlayersAreShownAndAPlusOnAHoleIsSaved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as FenviLinApplication
        // The player repository comes from the DI component's provider and is cast to the concrete
        // class.
        val players = AppComponent.playerRepository(app.generatedComponent() as AppComponent).get() as PlayerRepository
        val scorecards = app.scorecardRepository as RoomScorecardRepository
        val scorecardId = runBlocking(Dispatchers.IO) {
            // Ann is stored through updatePlayer and then found by name among all players, so the
            // selection carries the stored record.
            players.updatePlayer(Player(name = "Ann", isMain = true))
            val ann = players.getAllPlayers().first { it.name == "Ann" }
            val start = Date(1_700_000_000_000)
            scorecards.createCustomScorecard(Scorecard(courseName = "Maple Hill", startDate = start, mapThisRound = false),
                start, 3, Scorecard.PlayFormat.SINGLES, null,
                listOf(PlayerStatsTrackingSelection(ann, ann.scoringModeDefault, false)), Scorecard.SyncType.STANDARD)
            scorecards.getLatestScorecardId()!!
        }
        // The arguments go under DEFAULT_ARGS_KEY on a copy of the activity's default extras. The
        // default factory reads them from there for the view model's SavedStateHandle.
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("scorecardId" to scorecardId, "courseLayoutId" to null, "isScorecardFinished" to false))
        }
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[ScoringViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass runs queued main-looper work, sleeps 20 ms and asks for the state again. The
        // loop ends on content or after 10 s.
        while (viewModel.screenState.value !is ContentState<*> && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            viewModel.updateState()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The loop can also end at the deadline, so content is asserted here.
        assertTrue(viewModel.screenState.value is ContentState<*>)
        // single() requires exactly one entry, which a singles round with one player yields.
        val entry = viewModel.scoringDataHandler.scorecardEntryDataWrappers.single()
        assertEquals(listOf("Ann"), entry.players.map { it.name })
        assertEquals(3, entry.holes.size)

        // The cell is chosen by the first hole's layout hole id and the entry's id. The third
        // argument is passed as null.
        viewModel.onScorePlusClicked(entry.holes[0].scorecardHole.getScorecardLayoutHoleId(), entry.scorecardEntry.id, null)
        shadowOf(Looper.getMainLooper()).idle()
        val saved = runBlocking(Dispatchers.IO) { scorecards.getScorecardEntries(scorecardId) }.single().holes
        // From no score, one plus stores 1 stroke on hole index 0, and none of the other holes
        // gains a score.
        assertEquals(1, saved.first { it.scorecardHole.getHoleIndex() == 0 }.scorecardHole.strokes)
        assertTrue(saved.filter { it.scorecardHole.getHoleIndex() != 0 }.none { it.scorecardHole.hasScore })
    }
}
