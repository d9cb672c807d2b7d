/*
 * Runs the scorecard notes, date-time and players view models against the real DI graph and Room
 * database. Each test first stores a custom round for one main player through the repository. It
 * then builds the view model with its arguments in the default-args bundle and waits, by idling
 * the main looper, for the view model to load. After calling its actions, the test checks the
 * outcome either in the repository or in the view model's state.
 */
package com.fenvilin.android.screens.scorecard

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di2.AppComponent
import app.scorecard.ui2.ScorecardDateTimeScreenState
import app.ui.content.ScorecardNotesScreenState
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.scorecard.datetime.ScorecardDateTimeViewModel
import com.fenvilin.android.screens.scorecard.notes.ScorecardNotesViewModel
import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import app.scorecard.compose.ScorecardPlayersActions
import com.fenvilin.android.firebaseStartedWithoutSessions
import org.junit.Rule
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selection.PlayerStatsTrackingSelection

/** The scorecard screens' jobs through the DI's view models and the Room database: notes, date and time, players. */
@RunWith(RobolectricTestRunner::class)
class ScorecardScreensViewModelTest {

    @get:Rule
    val firebase = firebaseStartedWithoutSessions()
    /**
     * This field and the two repositories below are set in start before each test; using them
     * before then throws.
     */
    private lateinit var activity: MainActivity
    private lateinit var scorecards: RoomScorecardRepository
    private lateinit var players: PlayerRepository

    @Before
    fun start() {
        // A fresh MainActivity is built and set up for each test, which provides the view model
        // store and default factory.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as FenviLinApplication
        players = AppComponent.playerRepository(app.generatedComponent() as AppComponent).get() as PlayerRepository
        scorecards = app.scorecardRepository as RoomScorecardRepository
    }

    /**
     * Creates a round for the player named Ann with the notes "windy" and returns its id. The
     * player is inserted only if none has that name, so a second call in one test does not add a
     * duplicate.
     */
    private fun newScorecard(name: String, start: Date, uuid: String? = null): Int = runBlocking(Dispatchers.IO) {
        if (players.getAllPlayers().none { it.name == "Ann" }) players.updatePlayer(Player(name = "Ann", isMain = true))
        val ann = players.getAllPlayers().first { it.name == "Ann" }
        scorecards.createCustomScorecard(Scorecard(courseName = name, startDate = start, fenvilinLiveId = uuid, notes = "windy", mapThisRound = false),
            start, 3, Scorecard.PlayFormat.SINGLES, null,
            listOf(PlayerStatsTrackingSelection(ann, ann.scoringModeDefault, false)), Scorecard.SyncType.STANDARD)
        // The newest id is taken as the round just created.
        scorecards.getLatestScorecardId()!!
    }

    /**
     * The key-value pairs become the default-args bundle. The provider keys instances by class, so
     * asking twice for one class in a test returns the same view model.
     */
    private fun <T : ViewModel> viewModel(type: Class<T>, vararg args: Pair<String, Any?>): T {
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf(*args)) }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[type]
    }

    /**
     * Polls done every 20 ms for up to 10 seconds, idling the main looper between checks so posted
     * values arrive. A last idle flushes pending work. On timeout the method returns quietly and
     * the assertions that follow report the failure.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun editedNotesAreShownAndSavedOnTheScorecard() {
        // The uuid is stored as the round's fenvilinLiveId.
        val id = newScorecard("Maple Hill", Date(1_700_000_000_000), uuid = "round-1")
        val viewModel = viewModel(ScorecardNotesViewModel::class.java, "scorecardId" to id, "holeName" to null)
        waitUntil { viewModel.screenState.value is ContentState<*> }
        // The loaded content must carry the stored notes "windy".
        assertEquals(ScorecardNotesScreenState("windy", true), (viewModel.screenState.value as ContentState<*>).content)

        viewModel.onNotesChanged("calm, hole 2 flooded")
        // Changing the notes must enable the save action before saving is tried.
        assertEquals(true, viewModel.topAppBarState.value?.saveEnabled)
        viewModel.onSaveClicked()
        // The wait ends once the stored notes are no longer "windy", which means the save has
        // reached Room.
        waitUntil { runBlocking(Dispatchers.IO) { scorecards.getScorecardById(id) }?.notes != "windy" }
        val saved = runBlocking(Dispatchers.IO) { scorecards.getScorecardById(id) }!!
        assertEquals("calm, hole 2 flooded", saved.notes)
        // The course name is unchanged, so saving the notes leaves the other fields as they were.
        assertEquals("Maple Hill", saved.courseName)
    }

    @Test
    fun aNewStartTimeIsSavedOnTheScorecard() {
        val id = newScorecard("Maple Hill", Date(1_700_000_000_000))
        val viewModel = viewModel(ScorecardDateTimeViewModel::class.java, "scorecardId" to id)
        waitUntil { viewModel.uiState.value != null }

        viewModel.onTimeChanged(9, 45, ScorecardDateTimeScreenState.Type.START)
        // The expected value takes the stored start and sets hour 9 and minute 45 in the default
        // time zone, keeping the date, seconds and milliseconds.
        val expected = Calendar.getInstance().apply { time = Date(1_700_000_000_000); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 45) }.time
        waitUntil { runBlocking(Dispatchers.IO) { scorecards.getScorecardById(id) }?.startDate == expected }
        assertEquals(expected, runBlocking(Dispatchers.IO) { scorecards.getScorecardById(id) }!!.startDate)
    }

    @Test
    fun theLastPlayerOfARoundIsNotRemoved() {
        val id = newScorecard("Maple Hill", Date(1_700_000_000_000))
        val viewModel = viewModel(UpdateScorecardViewModel::class.java, "scorecardId" to id)
        // An empty observer keeps stateLiveData active, so it holds a value for the assertions
        // below.
        viewModel.stateLiveData.observeForever { }
        waitUntil { viewModel.selectedPlayerIds.isNotEmpty() }
        // The round has one entry, so exactly one player is selected, and single fails otherwise.
        val ann = viewModel.selectedPlayerIds.single()

        // onPlayerRowClicked returns a handler taking a player id, which is invoked for the only
        // selected player.
        ScorecardPlayersActions(viewModel).onPlayerRowClicked()(ann)
        assertEquals("You cannot remove the last player.", viewModel.stateLiveData.value?.okayDialogState?.title)
        // Only an okay dialog is raised; no other dialog state is set.
        assertEquals(null, viewModel.dialogState)
        // Room still holds one entry for the round, so the player was not removed.
        assertEquals(1, runBlocking(Dispatchers.IO) { scorecards.getScorecardEntries(id) }.size)
    }
}
