/*
 * Drives the event-round player pickers directly through their view models, against Parse objects
 * that start() creates: two signed-up users, an event with two divisions, one entry per user and a
 * scorecard at the server. Each view model comes from the activity's default factory, with a JSON
 * args string put under DEFAULT_ARGS_KEY. Tests read screen state by unwrapping the uiState down
 * to SelectPlayersEventScreenState and act through view-model methods or invokable actions. They
 * poll with waitUntil, which idles the main looper. A step's navigation is checked by taking the
 * one-shot event from the view model's channel and decoding its args, which then seed the next
 * view model; server effects are checked by querying ScorecardEntry.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.events.models.PlayerEntry
import app.players.select.SelectPlayersEventScreenState
import app.players.select.ToFinalizeAddPlayers
import app.players.select.ToFinalizeAddTeams
import app.di2.AppComponent
import app.selectplayers.FinalizeNavAction
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.screens.scorecard.creation.selection.players.FinalizeSetup
import com.fenvilin.android.screens.scorecard.creation.selection.players.GetAllPlayersAndSearch
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersEventViewModel
import com.fenvilin.android.screens.scorecard.creation.selection.players.TogglePlayer
import kotlinx.coroutines.runBlocking
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.ContentState
import app.ui.finalize.FinalizeAddPlayersViewModel
import com.fenvilin.android.screens.scorecard.players.add.finalize.teams.FinalizeAddTeamsEventViewModel
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import java.util.Date
import java.util.UUID
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The scorekeeper's event round: its registered players picked at the round's setup and added to
 * its scorecard, through the DI's view models against the server stand-ins (stubs/servers/start.sh).
 */
@RunWith(RobolectricTestRunner::class)
class EventRoundPlayersViewModelTest {

    @get:Rule
    val firebase = firebaseStartedWithoutSessions()

    /**
     * An eight-character suffix keeps usernames, event names and round ids distinct for each test
     * instance on the shared server.
     */
    private val run = UUID.randomUUID().toString().take(8)
    private lateinit var viewModel: SelectAddPlayersEventViewModel
    private lateinit var activity: MainActivity
    private lateinit var eventId: String
    private lateinit var card: ParseObject

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Parse's signUp also makes the new user current, so after both sign-ups the current user
        // is the second one.
        val ann = ParseUser().apply { username = "ann$run"; setPassword("secret"); signUp() }
        ParseUser().apply { username = "bo$run"; setPassword("secret"); signUp() }
        val event = ParseObject("Event").apply {
            put("name", "League Night $run")
            put("shortId", "ln$run")
            put("startDate", Date())
            put("divisions", listOf("MA1", "FA1"))
            save()
        }
        // The first user enters division MA1, and the current user, the second one signed up,
        // enters FA1; the filter test depends on this split.
        for ((user, division) in listOf(ann to "MA1", ParseUser.getCurrentUser()!! to "FA1")) {
            ParseObject("EventEntry").apply { put("event", event); put("user", user); put("division", division); save() }
        }
        eventId = event.objectId
        // The round's scorecard at the server, kept by the signed-in player.
        card = ParseObject("Scorecard").apply {
            // This server scorecard's objectId goes into the args as scorecardParseId, and the
            // tests later query ScorecardEntry by this object.
            put("createdBy", ParseUser.getCurrentUser()!!); put("eventId", eventId); put("eventRoundId", "round$run"); put("version", 3); save()
        }
        // With isTeams false this args string leads to the individual-player finalize step; the
        // team test uses a copy with isTeams true and maxTeamSize 2.
        val args = """{"scorecardId":1,"scorecardParseId":"${card.objectId}","eventListingId":"${event.objectId}","eventRoundId":"round$run",""" +
            """"eventPoolId":"${event.objectId}","isLeague":false,"isRegistrationRequired":true,"eventScorecardStats":"deferred",""" +
            """"startingScoresAllowed":"disabled","isTeams":false,"maxTeamSize":null}"""
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("argsJsonString" to args)) }
        // Created under the default key in the activity's store, so a second request for this
        // class in the same store returns this instance.
        viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[SelectAddPlayersEventViewModel::class.java]
    }

    /**
     * The Parse current user is kept process-wide, so each test logs out to leave the next one
     * starting signed out.
     */
    @After
    fun logOut() = ParseUser.logOut()

    /**
     * Returns null while the state is not a ContentState, for example while loading, or while its
     * content is some other type.
     */
    private fun state(): SelectPlayersEventScreenState? = ((viewModel.uiState.value as? ContentState<*>)?.content as? SelectPlayersEventScreenState)

    /**
     * Keeps only PlayerEntry rows and drops any other row types, so the counts below are player
     * counts.
     */
    private fun rows(): List<PlayerEntry> = state()?.playerRowStates.orEmpty().filterIsInstance<PlayerEntry>()

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        // Each pass idles the main looper so posted coroutine work and state updates run, then
        // sleeps 20 ms; polling stops after 15 seconds.
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        shadowOf(Looper.getMainLooper()).idle()
        // The condition is checked once more after a final idle, so a timeout fails with this
        // message rather than hanging.
        assertTrue("condition not met", done())
    }

    @Test
    fun twoRegisteredPlayersAreSelectedAndAddedToTheRoundsScorecard() {
        waitUntil { rows().size == 2 }
        // Nothing is selected yet, so confirming is not allowed.
        assertFalse(state()!!.isConfirmButtonEnabled)

        rows().forEach { viewModel.onPlayerClicked(it.id) }
        waitUntil { state()?.isConfirmButtonEnabled == true }
        viewModel.onConfimPlayersClicked()

        // tryReceive does not wait: the event must already be in the channel when the confirm call
        // returns; if it is not, the result is null and the cast fails.
        val next = viewModel.eventSender.channel.tryReceive().getOrNull() as ToFinalizeAddPlayers
        val args = Json.decodeFromString(ComposeScreens.Scorecard.FinalizeAddPlayersEventArgs.serializer(), next.args.argsJsonString)
        assertEquals(setOf("ann$run", "bo$run"), args.entryPlayersList.map { it.name }.toSet())
        assertEquals(card.objectId, args.scorecardParseId)

        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("argsJsonString" to next.args.argsJsonString)) }
        val finalize = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[FinalizeAddPlayersViewModel::class.java]
        finalize.onAddPlayersClicked()
        var done = false
        // tryReceive consumes the event, so later polls return null; done latches the first hit so
        // that waitUntil's final recheck still passes.
        waitUntil { done = done || finalize.mutex.channel.tryReceive().getOrNull() != null; done }
        val entries = ParseQuery.getQuery<ParseObject>("ScorecardEntry").whereEqualTo("scorecard", card).find()
        // Two entries with one user each show that both players were added as individuals.
        assertEquals(listOf(1, 1), entries.map { it.getList<Any>("users")!!.size })
    }

    @Test
    fun aDivisionFilterNarrowsTheSearchOnlyOnceConfirmed() {
        waitUntil { rows().size == 2 }
        viewModel.onFilterButtonClicked()
        waitUntil { state()?.filterSheetState != null }
        // Only the sheet's selection changes here; the list itself is narrowed later.
        viewModel.onDivisionClicked("FA1")
        // Picking a division in the sheet leaves the list as it is until the search is confirmed.
        assertEquals(2, rows().size)

        viewModel.onFilterSheetSearchClicked()
        // Only the FA1 entrant, the second user, remains after the search is confirmed.
        waitUntil { rows().size == 1 }
        assertEquals("bo$run", rows().single().name)

        viewModel.onClearFiltersClicked()
        waitUntil { rows().size == 2 }
    }

    @Test
    fun theScorekeepersTwoPlayersGoToTheFinalizeStepOfTheEventRound() {
        // Stores a layout locally whose values include 7 and 5, matching the args' layoutId and
        // courseId below.
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        runBlocking {
            (component.appDatabase.get() as AppDatabase).courseLayoutDao().upsertLayout(CourseLayout(7, null, "Long tees", 5, null, false, false, null, 0, true,
                null, null, null, null, CourseLayout.Status.ACTIVE, null, null, null, null, null, null, null, null, null, null, null))
        }
        val args = """{"eventListingId":"$eventId","eventRoundId":"round$run","eventRoundNumber":1,"eventPoolId":"$eventId","isLeague":false,""" +
            """"isRegistrationRequired":true,"courseId":5,"layoutId":7,"eventName":"League Night $run","leagueName":null,"playFormat":"singles",""" +
            """"eventScorecardStats":"deferred","maxTeamSize":null}"""
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("argsJsonString" to args)) }
        // A different view model class, so the default key does not collide with the one made in
        // start().
        val setup = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[SelectPlayersEventViewModel::class.java]
        fun rows() = ((setup.uiStateHolder.value as? ContentState<*>)?.content as? SelectPlayersEventScreenState)?.playerRowStates.orEmpty().filterIsInstance<PlayerEntry>()

        // The setup view model's load is invoked by hand here, whereas the select-add view model
        // in the other tests fills its rows without it.
        GetAllPlayersAndSearch(setup)()
        waitUntil { rows().size == 2 }
        rows().forEach { TogglePlayer(setup)(it.id) }
        FinalizeSetup(setup)()

        // The setup step reports finalize navigation through selectionTracker's channel, and its
        // args wrap an EventRound with the layout, round and players.
        val finalize = setup.selectionTracker.channel.tryReceive().getOrNull() as FinalizeNavAction
        val round = finalize.args.args as ComposeScreens.ScorecardSetup.FinalizeArgs.EventRound
        assertEquals(7, round.layoutId)
        assertEquals("round$run", round.eventRoundId)
        assertEquals(setOf("ann$run", "bo$run"), round.entryPlayersList.map { it.name }.toSet())
    }

    @Test
    fun theScorekeepersTwoPlayersAreAddedAsATeamToTheRoundsScorecard() {
        val args = """{"scorecardId":1,"scorecardParseId":"${card.objectId}","eventListingId":"$eventId","eventRoundId":"round$run",""" +
            """"eventPoolId":"$eventId","isLeague":false,"isRegistrationRequired":true,"eventScorecardStats":"deferred",""" +
            """"startingScoresAllowed":"disabled","isTeams":true,"maxTeamSize":2}"""
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("argsJsonString" to args)) }
        // The key "teams" makes the provider build a new instance with these team args instead of
        // returning the one created in start() for the same class.
        val select = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)["teams", SelectAddPlayersEventViewModel::class.java]
        fun rows() = ((select.uiState.value as? ContentState<*>)?.content as? SelectPlayersEventScreenState)?.playerRowStates.orEmpty().filterIsInstance<PlayerEntry>()
        waitUntil { rows().size == 2 }
        rows().forEach { select.onPlayerClicked(it.id) }
        // Here the wait is on the view model's selectedPlayers, not on a confirm-button flag.
        waitUntil { select.selectedPlayers.size == 2 }
        select.onConfimPlayersClicked()
        val next = select.eventSender.channel.tryReceive().getOrNull() as ToFinalizeAddTeams

        val teamsExtras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("argsJsonString" to next.args.argsJsonString)) }
        val teams = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, teamsExtras)[FinalizeAddTeamsEventViewModel::class.java]
        teams.onConfirmClicked()

        // Confirmed: one team of the two players on the scorecard at the server, and the screen is told it is done.
        var done = false
        // The same latching as for individual players, because the finalize view model's event is
        // consumed on the first receive.
        waitUntil { done = done || teams.eventChannel.channel.tryReceive().getOrNull() != null; done }
        val entry = ParseQuery.getQuery<ParseObject>("ScorecardEntry").whereEqualTo("scorecard", card).find().single()
        assertEquals(2, entry.getList<Any>("users")!!.size)
        // The single entry holds both users and is expected to carry FA1 as its team name.
        assertEquals("FA1", entry.getString("teamName"))
    }
}
