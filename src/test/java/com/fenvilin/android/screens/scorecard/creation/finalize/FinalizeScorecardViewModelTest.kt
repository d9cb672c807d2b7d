/*
 * Checks that Finalize starts rounds. One test checks a casual round stored in Room with its
 * finish worker scheduled. The other checks an event round created on the Parse server. The
 * finalize helper seeds a course, a three-hole layout and the main player, then polls until the
 * view model has content. Each test then submits and polls the outcome.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.scorecard.ui.ShowScorecard
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHole
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.FinalizeArgs
import com.fenvilin.android.navigation.ScorecardEntryPlayer
import com.fenvilin.android.work.FinishScorecardWorker
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.networking.api.events.models.EventScoring
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import java.util.UUID
import org.junit.Rule
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.fenvilin.android.screens.base.ContentState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FinalizeScorecardViewModelTest {

    @get:Rule
    val firebase = firebaseStartedWithoutSessions()

    /**
     * The activity is built lazily on first use and shared by the helper and the test body within
     * one test.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /** Course 5's layout 7 with three holes and the device's main player Ann; Finalize's view model on [args] once it has its state. */
    private fun finalize(args: FinalizeArgs): FinalizeScorecardViewModel {
        val component = (activity.application as FenviLinApplication).generatedComponent() as AppComponent
        val database = component.appDatabase.get() as AppDatabase
        runBlocking(Dispatchers.IO) {
            // Course 5 is stored first because the layout 7 stored next belongs to it.
            database.courseDao().insertCourses(course(5))
            database.courseLayoutDao().upsertLayout(CourseLayout(7, null, "Long tees", 5, null, false, false, null, 0, true,
                null, null, null, null, CourseLayout.Status.ACTIVE, null, null, null, null, null, null, null, null, null, null, null))
            // Hole index i gets par i + 3 and the name i + 1, so indexes 0, 1 and 2 become holes
            // "1", "2" and "3" with pars 3, 4 and 5.
            database.courseLayoutHoleDao().insertHoles(*(0..2).map {
                CourseLayoutHole(0, 5, 7, it, "h$it", it + 3, "${it + 1}", LatLng(45.0, 10.0), LatLng(45.001, 10.0), emptyList(), null, null, null, null, null, null, null, null)
            }.toTypedArray())
            (component.playerRepository.get() as PlayerRepository).updatePlayer(Player(id = 1, parseId = "a", name = "Ann", isMain = true))
        }
        // The FinalizeArgs go into the default-args bundle under "args" for the view model to
        // read.
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("args" to args)) }
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[FinalizeScorecardViewModel::class.java]
        // The view model loads the layout on Dispatchers.IO before the round can start.
        val loaded = System.currentTimeMillis() + 10_000
        // This polls for up to 10 seconds, idling the main looper, until the state is content.
        while (viewModel.screenStateHolder.value !is ContentState<*> && System.currentTimeMillis() < loaded) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The screen gets its state although no earlier round on the layout asks for par options.
        assertTrue(viewModel.screenStateHolder.value is ContentState<*>)
        // The returned view model has content, so submitScorecard can run on a loaded layout.
        return viewModel
    }

    @Test
    fun startingARoundStoresAScorecardWithThePlayersEntryAndTheLayoutsHoles() {
        val scorecards = (activity.application as FenviLinApplication).scorecardRepository as RoomScorecardRepository
        // Player id "1" matches the player stored by the helper.
        val ann = ScorecardEntryPlayer("1", true, "Ann", null, null, 0, true, null, ScoringMode.SCORING, null, null)
        val viewModel = finalize(FinalizeArgs.RecRound(7, listOf(ann)))

        viewModel.submitScorecard()
        val deadline = System.currentTimeMillis() + 10_000
        var scorecardId: Int? = null
        // This polls Room until a scorecard id exists or the deadline passes; a null after the
        // deadline fails at the next line.
        while (scorecardId == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            scorecardId = runBlocking(Dispatchers.IO) { scorecards.getLatestScorecardId() }
        }
        // The round is read once from its flow, together with its holes and entries.
        val stored = runBlocking(Dispatchers.IO) { scorecards.getScorecardFlow(scorecardId!!).first() }!!
        assertEquals(7, stored.scorecard.courseLayoutId)
        // The names and pars are the ones derived in the helper for hole indexes 0 to 2.
        assertEquals(listOf("1" to 3, "2" to 4, "3" to 5), stored.holes.map { it.scorecardLayoutHole.getName() to it.scorecardLayoutHole.getPar() })
        // single requires exactly one entry, because only one player was passed.
        val entry = stored.scorecardEntryDataWrappers.single()
        assertEquals(listOf("Ann"), entry.players.map { it.name })
        assertEquals(3, entry.holes.size)
        // The entry is counted in the player's profile.
        assertEquals(true, entry.scorecardEntry.includeInProfile)

        // The round opens once its finish worker is scheduled: a layout with no play time ends three hours on.
        var opened: Any? = null
        // This shares the deadline above, so the two waits together get 10 seconds.
        while (opened == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // When the channel is empty the right side sleeps 20 ms and yields null, so the loop
            // keeps polling.
            opened = viewModel.navigationEvents.channel.tryReceive().getOrNull() ?: null.also { Thread.sleep(20) }
        }
        assertEquals(scorecardId, (opened as ShowScorecard).scorecard.id)
        // The worker is tagged with its class name, and exactly one must be scheduled.
        val finish = WorkManager.getInstance(activity).getWorkInfosByTag(FinishScorecardWorker::class.java.name).get().single()
        // Three hours is 3 × 3,600,000 = 10,800,000 ms, and the work must still be waiting.
        assertEquals(WorkInfo.State.ENQUEUED to 3 * 3_600_000L, finish.state to finish.initialDelayMillis)
    }

    /**
     * An event round submitted for two registered players must be created on the Parse server,
     * keeping its round id, its starting hole and one entry per player.
     */
    @Test
    fun anEventRoundsScorecardIsCreatedAtTheServerForItsTwoRegisteredPlayers() {
        val run = UUID.randomUUID().toString().take(8)
        // Each signUp makes that user current, so the second user signed up is the signed-in one
        // when the round is submitted.
        val bo = ParseUser().apply { username = "bo$run"; setPassword("secret"); signUp() }
        val ann = ParseUser().apply { username = "ann$run"; setPassword("secret"); signUp() }
        val event = ParseObject("Event").apply { put("name", "League Night $run"); put("shortId", "ln$run"); put("startDate", Date()); save() }
        // Each player gets its own saved EventEntry in division MA1, and that entry's objectId
        // goes into the ScorecardEntryPlayer.
        val players = listOf(ann, bo).map { user ->
            val entry = ParseObject("EventEntry").apply { put("event", event); put("user", user); put("division", "MA1"); save() }
            ScorecardEntryPlayer(user.objectId, user == ann, user.username, user.username, null, 0, true, "MA1", ScoringMode.SCORING, entry.objectId, null)
        }
        try {
            // The event round is built on layout 7, which the helper stores.
            val viewModel = finalize(FinalizeArgs.EventRound(event.objectId, "round$run", 7, "League Night $run", null, players, emptyList(),
                EventScoring.PlayFormat.SINGLES, EventScorecardStats.DEFERRED, null))
            // The round starts on its second hole.
            viewModel.startingHoleIndex = 1
            viewModel.submitScorecard()
            // The lambda runs a new server query on each call, so the loop below sees the
            // scorecard once it is created.
            val query = { ParseQuery.getQuery<ParseObject>("Scorecard").whereEqualTo("eventId", event.objectId).find() }
            val deadline = System.currentTimeMillis() + 15_000
            // This polls the server for up to 15 seconds; if nothing appears, single fails on the
            // next line.
            while (query().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(100)
            val card = query().single()
            // The starting hole index 1, set before submitting, must be stored on the server
            // scorecard.
            assertEquals("round$run" to 1, card.getString("eventRoundId") to card.getInt("startingHoleIndex"))
            val entries = ParseQuery.getQuery<ParseObject>("ScorecardEntry").whereEqualTo("scorecard", card).find()
            // Each entry's user list is compared as a set, so entry order does not matter, but
            // each entry must hold exactly its one user.
            assertEquals(setOf(listOf(ann.objectId), listOf(bo.objectId)), entries.map { it.getList<ParseObject>("users")!!.map { user -> user.objectId } }.toSet())
        } finally {
            // Logging out runs even when an assertion fails, so later tests don't start with this
            // user signed in.
            ParseUser.logOut()
        }
    }

    /**
     * Builds a Course with the given id, fixed test values and a name of the form "Course <id>".
     */
    private fun course(id: Int) = Course(
        id, "p$id", "s$id", "Course $id", "course $id", "Town", "town", null,
        true, null, false, null, null, null, null, null, null, null,
        4.5, 4.2, 10, null, null, null,
        Course.AccessType.EVERYONE, null, null, false, Course.AvailabilityStatus.AVAILABLE, Course.AvailabilityType.YEAR_ROUND, null,
        false, Course.PropertyType.DEDICATED, listOf(Course.LandType.OTHER), Course.CourseTargetType.BASKET,
        null, Course.PlayFeeType.FREE, null, 1990, null,
        0.0, 0.0, 18, Date(1_700_000_000_000), null, true, null, false, 3,
        null, null, null, null, null, null, "UTC",
        listOf(Difficulty.EASY), true, null, null,
        Course.Accessibility.LIMITED, null, Course.ContactInfo("Ann", null, Course.PhonePreference.T, null, null, null),
        null, null, "US", 90, null, null, null,
    )
}
