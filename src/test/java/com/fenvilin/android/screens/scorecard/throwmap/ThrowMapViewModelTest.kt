/*
 * Tests ThrowMapViewModel on a round made through the repositories, with no hole positions. A
 * MainActivity built by Robolectric supplies the application and the default view model factory.
 * The round is stored on the IO dispatcher, and the view model is created with only the round's
 * id. Its content state is checked once it loads: the course name, the selected hole and the other
 * holes' names and tee markers.
 */
package com.fenvilin.android.screens.scorecard.throwmap

import android.os.Looper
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
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.screens.base.ContentState
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scorecard.map.ScorecardMapScreenState
import selection.PlayerStatsTrackingSelection

/** The throw map of a round whose holes have no tee or basket positions (a custom round), through the DI's view model and Room. */
@RunWith(RobolectricTestRunner::class)
class ThrowMapViewModelTest {

    @get:Rule
    val firebase = firebaseStartedWithoutSessions()

    @Test
    fun aRoundWithoutTeeAndBasketPositionsShowsItsThrowMap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as FenviLinApplication
        val players = AppComponent.playerRepository(app.generatedComponent() as AppComponent).get() as PlayerRepository
        val scorecards = app.scorecardRepository as RoomScorecardRepository
        val id = runBlocking(Dispatchers.IO) {
            players.updatePlayer(Player(name = "Ann", isMain = true))
            players.updatePlayer(Player(name = "Bo"))
            // Every player in the database becomes a selection, so the round gets an entry for
            // each of them.
            val selections = players.getAllPlayers().map { PlayerStatsTrackingSelection(it, it.scoringModeDefault, false) }
            val start = Date(1_700_000_000_000)
            scorecards.createCustomScorecard(Scorecard(courseName = "Back Field", startDate = start, mapThisRound = false),
                start, 3, Scorecard.PlayFormat.SINGLES, null, selections, Scorecard.SyncType.STANDARD)
            scorecards.getLatestScorecardId()!!
        }

        // Only scorecardId is passed. The default factory reads it from DEFAULT_ARGS_KEY.
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("scorecardId" to id)) }
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[ThrowMapViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        // Unlike the scoring view model test, nothing is re-requested here. The loop only runs
        // main-looper work every 20 ms until content shows or 10 s pass.
        while (viewModel.contentScreenState.value !is ContentState<*> && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }

        // The cast needs the state to hold content. If the deadline passed without it, the cast
        // throws and the test fails.
        val state = (viewModel.contentScreenState.value as ContentState<*>).content as ScorecardMapScreenState
        assertEquals("Back Field", state.courseName)
        // The last hole is selected; without its positions it is not drawn in detail, and the
        // two other holes are listed without markers.
        assertNull(state.mapState.currentHoleState)
        // Only holes 1 and 2 remain here, in that order, since hole 3 is the selected one.
        assertEquals(listOf("1", "2"), state.mapState.otherHoleStates.map { it.holeName })
        assertEquals(listOf(null, null), state.mapState.otherHoleStates.map { it.teeMarkerState })
    }
}
