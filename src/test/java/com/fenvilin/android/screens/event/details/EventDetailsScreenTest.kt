/*
 * Drives MainActivity's Events tab under Robolectric against objects saved with the Parse SDK.
 * Before each test, signUp creates a fresh user and a Course. Each test then stores one or more
 * Event objects with storeEvent, and EventEntry registrations with register. It taps Events,
 * searches for the event's unique name and opens its details. The helpers waitFor and scrollTo
 * poll, because the screens fill in from the network asynchronously. Assertions read both the
 * semantics tree and the objects fetched back from the server.
 */
package com.fenvilin.android.screens.event.details

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasScrollAction
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import androidx.lifecycle.SavedStateHandle
import com.fenvilin.android.activities.nextStartedActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.networking.api.events.models.EventScoring
import kotlinx.serialization.json.Json
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Events tab against the server stand-ins (stubs/servers/start.sh): a signed-in player finds a
 * stored event with the search, opens its details, registers, checks in and reports it.
 */
@RunWith(RobolectricTestRunner::class)
class EventDetailsScreenTest {

    /**
     * order = 0 makes this the outer rule, so Firebase is set up before the compose rule below
     * creates MainActivity.
     */
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    /**
     * Launches MainActivity for each test; its navController is what the tests inspect for the
     * current route.
     */
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The first eight characters of a random UUID, appended to user names, event names and
     * shortIds so that a search matches only the data saved by this run.
     */
    private val run = UUID.randomUUID().toString().take(8)
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), used to place start, end and registration
     * dates relative to the current time.
     */
    private val day = 86_400_000L

    @Before
    fun signUp() {
        // signUp creates the user and makes it ParseUser's current user, so register and the app
        // both act as this player, whose name ev$run later appears in players lists.
        ParseUser().apply { username = "ev$run"; setPassword("secret"); signUp() }
        // The course carries the same numeric courseId that storeEvent writes on each event, so
        // events refer to it by number rather than by pointer.
        ParseObject("Course").apply {
            put("courseId", courseId)
            put("name", "Park $run"); put("shortId", "c$courseId"); put("landType", listOf("other"))
            put("latitude", 59.0)
            put("longitude", 18.0)
            save()
        }
    }

    /**
     * Logging out after each test keeps this test's user from being the current user in the next
     * test.
     */
    @After
    fun logOut() = ParseUser.logOut()

    private val courseId = (System.nanoTime() % 1_000_000_000).toInt()

    /**
     * Saves synchronously and returns the saved object, so callers can chain further puts and
     * another save().
     */
    private fun storeEvent(name: String, start: Long, end: Long): ParseObject = ParseObject("Event").apply {
        put("name", name)
        put("courseId", courseId)
        // The shortId is built from the run and the name's length, e.g. "Spring Open " plus 8
        // characters gives 20, so "ev<run>20". The first test rebuilds it the same way to check
        // the registration URL.
        put("shortId", "ev$run${name.length}")
        put("allowCheckIn", true)
        put("startDate", Date(start))
        put("endDate", Date(end))
        // MA1 and FA1 are the divisions that the details list with their counts, and the ones the
        // division sheet offers.
        put("divisions", listOf("MA1", "FA1"))
        put("registrationType", "fenvilin")
        // Registration opened a day ago and closes when the event ends, so a future event shows
        // "Register now" unless a test moves registrationClosesAt.
        put("registrationOpensAt", Date(System.currentTimeMillis() - day))
        put("registrationClosesAt", Date(end))
        save()
    }

    /**
     * Needs a signed-in user, since the !! throws otherwise. Callers chain apply to add
     * checkedInAt or roundId to the returned entry and save it again.
     */
    private fun register(event: ParseObject, division: String) = ParseObject("EventEntry").apply {
        put("event", event)
        put("user", ParseUser.getCurrentUser()!!)
        put("division", division)
        save()
    }

    /** A text on screen, not the search field's. */
    private fun shown(text: String, substring: Boolean = false) = hasText(text, substring) and !hasSetTextAction()

    /**
     * Polls up to 150 times, 100 ms apart, after letting Compose go idle. Matching through shown
     * means the typed query in the search field never counts as the text being shown.
     */
    private fun waitFor(text: String, substring: Boolean = false) {
        for (i in 1..150) {
            compose.waitForIdle()
            if (compose.onAllNodes(shown(text, substring)).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        // On timeout, collects the texts of the nodes on screen into the error, so a failure shows
        // what was there instead.
        val onScreen = compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        throw AssertionError("\"$text\" not shown; on screen: $onScreen")
    }

    /** Scrolls the details to [text], once the details have loaded it. */
    private fun scrollTo(text: String) {
        // performScrollToNode throws AssertionError while the target is not yet in the list, or
        // while no single scrollable node exists. Each failure is retried after 100 ms.
        for (i in 1..150) {
            compose.waitForIdle()
            try {
                compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
                return
            } catch (e: AssertionError) {
                Thread.sleep(100)
            }
        }
        // After the retries run out, one last attempt is made outside the try, so its
        // AssertionError reaches the test.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
    }

    /** Searches the Events tab for [name] and waits for its result. */
    private fun search(name: String) {
        // Clears the field first, so a second search in the same test does not append to the
        // previous query.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(name)
        // "Show results" appears with the autocomplete for the typed text; tapping it switches to
        // the result list, where the event name is then awaited.
        waitFor("Show results")
        compose.onNodeWithText("Show results").performClick()
        waitFor(name)
    }

    @Test
    fun theEventsTabFindsAStoredEventWhoseDetailsShowItsDatesDivisionsAndRegistration() {
        val now = System.currentTimeMillis()
        // The opened event runs from 10 to 12 days ahead. The Autumn Cup, 40 days ahead, shares no
        // words with the query and must not appear among the results.
        val open = storeEvent("Spring Open $run", now + 10 * day, now + 12 * day)
        storeEvent("Autumn Cup $run", now + 40 * day, now + 40 * day)
        // One FA1 entry is what makes the details read "1 participant registered", "FA1 · 1" and
        // "MA1 · 0".
        register(open, "FA1")
        // The end date is computed in UTC in the default locale's MEDIUM style, so the checks
        // below only pass if the list and the details format it the same way.
        val endDate = Instant.ofEpochMilli(now + 12 * day).atZone(ZoneOffset.UTC).toLocalDate()
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))

        compose.onNodeWithText("Events").performClick()
        waitFor("Anywhere")
        search("Spring Open $run")
        // The search finds the one event, its dates written as dates.
        assertEquals(0, compose.onAllNodes(shown("Autumn Cup $run")).fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodes(hasText("DateValue", substring = true)).fetchSemanticsNodes().size)
        compose.onNode(hasText(endDate, substring = true)).assertExists()
        compose.onNode(shown("Spring Open $run")).performClick()

        waitFor("1 participant registered")
        compose.onNode(shown("Spring Open $run")).assertExists()
        compose.onNode(hasText(endDate, substring = true)).assertExists()
        // Division rows read "<division> · <count>", and they lie below the fold, so the list is
        // scrolled to them before they are checked.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("FA1 · 1"))
        compose.onNodeWithText("MA1 · 0").assertExists()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Register now"))

        // Registering opens the event's registration page in the app's web view.
        compose.onNodeWithText("Register now").performClick()
        compose.waitForIdle()
        // After the tap, the top of the back stack must be the WebView route. Its url must end
        // with the event's shortId path, e.g. /events/ev<run>20/register.
        val destination = compose.activity.navController.currentBackStackEntry!!
        assertTrue(destination.destination.hasRoute(ComposeScreens.WebView::class))
        assertTrue(destination.toRoute<ComposeScreens.WebView>().url.endsWith("/events/ev$run${open.getString("name")!!.length}/register"))
    }

    @Test
    fun aRegistrationThatHasClosedCannotBeOpened() {
        val now = System.currentTimeMillis()
        // The event is five days ahead, but its registration closed a day ago. The object is saved
        // again after the override.
        storeEvent("Winter Open $run", now + 5 * day, now + 6 * day).apply { put("registrationClosesAt", Date(now - day)); save() }
        compose.onNodeWithText("Events").performClick()
        waitFor("Anywhere")
        search("Winter Open $run")
        compose.onNode(shown("Winter Open $run")).performClick()
        waitFor("Event details")
        scrollTo("Registration closed")
        // The code's answer: no Register button, a disabled one saying so; the details stay.
        assertEquals(0, compose.onAllNodes(hasText("Register now")).fetchSemanticsNodes().size)
        // The closed state is a clickable node that is disabled, in place of the Register button.
        compose.onNode(hasText("Registration closed") and hasClickAction()).assertIsNotEnabled()
        // Still on the Details route: tapping nothing has navigated away.
        assertTrue(compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Event.Details::class))
    }

    @Test
    fun anEventWithoutACourseShowsItsDetails() {
        val now = System.currentTimeMillis()
        // Removing courseId and saving again leaves an event that refers to no course at all.
        storeEvent("Putting Night $run", now + 10 * day, now + 11 * day).apply { remove("courseId"); save() }
        compose.onNodeWithText("Events").performClick()
        waitFor("Anywhere")
        search("Putting Night $run")
        compose.onNode(shown("Putting Night $run")).performClick()
        // The event has no locations: the details still load.
        waitFor("Register now")
    }

    @Test
    fun aCheckedInPlayersRoundOpensItsSetupFromTheDetails() {
        val now = System.currentTimeMillis()
        // Started an hour ago and ending a day from now, so the event is running. playFormat and
        // layoutId are saved so that they reappear in the setup arguments.
        val night = storeEvent("Tuesday Night $run", now - 3_600_000, now + day).apply { put("playFormat", "singles"); put("layoutId", 7); save() }
        // A second running event with a similar name, which the search for "Tuesday Night" must
        // not open.
        storeEvent("Thursday Night $run", now - 3_600_000, now + day)
        // An entry that is already checked in and has a roundId is what makes the details offer
        // "Start round".
        register(night, "MA1").apply { put("checkedInAt", Date()); put("roundId", "round$run"); save() }

        compose.onNodeWithText("Events").performClick()
        waitFor("Anywhere")
        search("Tuesday Night $run")
        compose.onNode(shown("Tuesday Night $run")).performClick()
        waitFor("Event details")
        scrollTo("Start round")
        // What the tab started before (its permission request) is not the round's setup.
        while (shadowOf(compose.activity).nextStartedActivity != null) Unit
        compose.onNode(hasText("Start round") and hasClickAction()).performClick()

        // The round's setup opens in its own activity with the round's arguments.
        val started = compose.nextStartedActivity(compose.activity)
        assertEquals(ScorecardSetupActivity::class.java.name, started.component?.className)
        // Rebuilds the ScorecardSetup route from the intent's extras through a SavedStateHandle,
        // then decodes its JSON field into the event arguments.
        val route = SavedStateHandle.createHandle(null, started.extras).toRoute<ComposeActivities.ScorecardSetup>()
        val args = Json.decodeFromString(ComposeScreens.ScorecardSetup.SelectPlayersEventArgs.serializer(), route.selectPlayersEventArgsJson!!)
        // Both the listing id and the pool id are expected to be the event's objectId. The round
        // id is the string saved on the entry, and course, layout and name come from the stored
        // event.
        assertEquals(listOf(night.objectId, "round$run", night.objectId, courseId, 7, "Tuesday Night $run"),
            listOf(args.eventListingId, args.eventRoundId, args.eventPoolId, args.courseId, args.layoutId, args.eventName))
        assertEquals(EventScoring.PlayFormat.SINGLES, args.playFormat)
    }

    @Test
    fun checkingInMarksTheEntryAndAClosedEventsRefusalIsShown() {
        val now = System.currentTimeMillis()
        // Two running events, each with an MA1 entry that is not checked in: one check-in
        // succeeds, the other is refused.
        val meet = storeEvent("Club Meet $run", now - 3_600_000, now + day)
        val league = storeEvent("League Night $run", now - 3_600_000, now + day)
        val meetEntry = register(meet, "MA1")
        val leagueEntry = register(league, "MA1")

        compose.onNodeWithText("Events").performClick()
        waitFor("Anywhere")
        search("Club Meet $run")
        compose.onNode(shown("Club Meet $run")).performClick()
        scrollTo("Check in")
        compose.onNodeWithText("Check in").performClick()
        waitFor("Checked in · MA1")
        // Fetching the entry again from the server shows that the check-in was stored, not just
        // drawn on screen.
        assertNotNull(ParseQuery.getQuery<ParseObject>("EventEntry").get(meetEntry.objectId!!).getDate("checkedInAt"))

        // Popping on the UI thread returns to the search results, whose field search then clears
        // for the next query.
        compose.runOnUiThread { compose.activity.navController.popBackStack() }
        search("League Night $run")
        compose.onNode(shown("League Night $run")).performClick()
        scrollTo("Check in")
        // The league night's check-in closes at the server after the page has loaded.
        league.put("startDate", Date(now + day))
        league.save()
        compose.onNodeWithText("Check in").performClick()
        waitFor("Check-in failed")
        // The refused entry has no checkedInAt.
        assertNull(ParseQuery.getQuery<ParseObject>("EventEntry").get(leagueEntry.objectId!!).getDate("checkedInAt"))
    }

    @Test
    fun aCheckedInPlayerCancelsTheCheckInFromTheDetails() {
        val now = System.currentTimeMillis()
        // Both entries start checked in, so the test can show that cancelling touches only the one
        // for the event on screen.
        val doubles = storeEvent("Club Doubles $run", now - 3_600_000, now + day)
        val singles = storeEvent("Club Singles $run", now - 3_600_000, now + day)
        val entry = register(doubles, "FA1").apply { put("checkedInAt", Date()); save() }
        val other = register(singles, "MA1").apply { put("checkedInAt", Date()); save() }

        compose.onNodeWithText("Events").performClick()
        waitFor("Anywhere")
        search("Club Doubles $run")
        compose.onNode(shown("Club Doubles $run")).performClick()
        // Scrolling to "Checked in · FA1" first confirms that the details loaded in the checked-in
        // state before the cancel button is sought.
        scrollTo("Checked in · FA1")
        scrollTo("Cancel check-in")
        compose.onNode(hasText("Cancel check-in") and hasClickAction()).performClick()
        // The details load again, with the check-in to do once more; only this event's check-in is gone.
        waitFor("Check in")
        assertNull(ParseQuery.getQuery<ParseObject>("EventEntry").get(entry.objectId!!).getDate("checkedInAt"))
        // The entry for the other event keeps its check-in.
        assertNotNull(ParseQuery.getQuery<ParseObject>("EventEntry").get(other.objectId!!).getDate("checkedInAt"))
    }

    @Test
    fun theEventsPlayersShowWhoHasCheckedIn() {
        // The player signed up first registers; a second player, now signed in, looks at the list.
        val other = ParseUser.getCurrentUser()!!
        // Signing up makes ew$run the current user, so the register call below files a checked-in
        // MA1 entry for ew$run. The entry saved by hand belongs to the first user, ev$run, and is
        // not checked in.
        ParseUser().apply { username = "ew$run"; setPassword("secret"); signUp() }
        val now = System.currentTimeMillis()
        val meet = storeEvent("Doubles Meet $run", now - 3_600_000, now + day)
        register(meet, "MA1").apply { put("checkedInAt", Date()); save() }
        ParseObject("EventEntry").apply {
            put("event", meet)
            put("user", other)
            put("division", "FA1")
            put("divisionPreference", "FA1")
            save()
        }

        compose.onNodeWithText("Events").performClick()
        waitFor("Anywhere")
        search("Doubles Meet $run")
        compose.onNode(shown("Doubles Meet $run")).performClick()
        waitFor("Players")
        compose.onNodeWithText("Players").performClick()

        // Both players' names must be listed, on the MelleNo route.
        waitFor("ev$run")
        assertTrue(compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Event.MelleNo::class))
        compose.onNodeWithText("ew$run").assertExists()
        // The filter keeps each label that appears exactly once, so the list equals both labels
        // only if each shows up once.
        assertEquals(listOf("Checked in", "Not checked in"), listOf("Checked in", "Not checked in").filter { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().size == 1 })
    }

    @Test
    fun anotherRegisteredPlayerIsCheckedInFromThePlayersListInTheDivisionPicked() {
        // Keeps the first user, ev$run, before signing up another.
        val other = ParseUser.getCurrentUser()!!
        // ex$run becomes the current user, and it is the one whose entry is already checked in.
        ParseUser().apply { username = "ex$run"; setPassword("secret"); signUp() }
        val now = System.currentTimeMillis()
        val meet = storeEvent("Pairs Meet $run", now - 3_600_000, now + day)
        register(meet, "MA1").apply { put("checkedInAt", Date()); save() }
        // The first user's MA1 entry has no check-in. Checking it in from the list in FA1 must
        // change both fields.
        val otherEntry = ParseObject("EventEntry").apply {
            put("event", meet)
            put("user", other)
            put("division", "MA1")
            save()
        }

        compose.onNodeWithText("Events").performClick()
        waitFor("Anywhere")
        search("Pairs Meet $run")
        compose.onNode(shown("Pairs Meet $run")).performClick()
        waitFor("Players")
        compose.onNodeWithText("Players").performClick()
        waitFor("ev$run")
        // Tapping the other player's row opens the division sheet for that entry.
        compose.onNode(shown("ev$run")).performClick()
        // The division sheet opens on the registered division (MA1); the other one is picked.
        waitFor("FA1")
        compose.onNode(shown("FA1")).performClick()
        compose.onNode(hasText("Check in") and hasClickAction()).performClick()
        // Polls, at most 150 times, until two "Checked in" labels are shown, one per player. The
        // assertion below then reports the count if it never got there.
        for (i in 1..150) {
            compose.waitForIdle()
            if (compose.onAllNodes(hasText("Checked in")).fetchSemanticsNodes().size == 2) break
            Thread.sleep(100)
        }
        assertEquals(2, compose.onAllNodes(hasText("Checked in")).fetchSemanticsNodes().size)
        val stored = ParseQuery.getQuery<ParseObject>("EventEntry").get(otherEntry.objectId!!)
        assertNotNull(stored.getDate("checkedInAt"))
        // The stored division is now the one picked in the sheet, not the one registered.
        assertEquals("FA1", stored.getString("division"))
    }

    @Test
    fun theContactsEmailOpensTheMailApp() {
        val now = System.currentTimeMillis()
        // contactEmail is what gives the details an Email action.
        storeEvent("Lake Open $run", now + 10 * day, now + 11 * day).apply { put("contactEmail", "td$run@example.org"); save() }
        // The device has a mail app.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:td$run@example.org"))
        // Registers an activity for exactly this SENDTO mailto intent with the shadow package
        // manager, so the app finds an app that can handle it.
        shadowOf(compose.activity.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Mail" } })

        compose.onNodeWithText("Events").performClick()
        waitFor("Anywhere")
        search("Lake Open $run")
        compose.onNode(shown("Lake Open $run")).performClick()
        waitFor("Event details")
        scrollTo("Email")
        // Drains intents started before the tap, so the next started activity is the mail intent.
        while (shadowOf(compose.activity).nextStartedActivity != null) Unit
        compose.onNode(hasText("Email") and hasClickAction()).performClick()
        val started = compose.nextStartedActivity(compose.activity)
        // The started intent keeps the SENDTO action and the mailto address as its data.
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto:td$run@example.org"), listOf(started.action, started.dataString))
    }

    @Test
    fun aReportNeedsAReasonAndIsStoredWithItsReasonsAndDetails() {
        val now = System.currentTimeMillis()
        val open = storeEvent("Fake Open $run", now + 10 * day, now + 11 * day)
        compose.onNodeWithText("Events").performClick()
        waitFor("Anywhere")
        search("Fake Open $run")
        compose.onNode(shown("Fake Open $run")).performClick()
        waitFor("Register now")
        // The options button is the top bar's last icon.
        val clickable = compose.onAllNodes(hasClickAction())
        // Among all clickable nodes, it keeps those whose top lies within 100 px of the root,
        // takes the one farthest to the right, and taps it by its index in the full list.
        clickable[clickable.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.top < 100f }.maxBy { it.value.boundsInRoot.right }.index].performClick()
        compose.onNodeWithText("Submit report").performClick()
        waitFor("Duplicate event")
        // The last scrollable node is taken as the report sheet. It is scrolled because its button
        // can lie below the fold.
        val sheet = compose.onAllNodes(hasScrollAction()).onLast()
        sheet.performScrollToNode(hasText("Submit report"))
        // The code's answer to a report without a reason: it can't be sent.
        compose.onNode(hasText("Submit report") and hasClickAction()).assertIsNotEnabled()
        sheet.performScrollToNode(hasText("Fake event"))
        compose.onNodeWithText("Fake event").performClick()
        compose.onNodeWithText("Duplicate event").performClick()
        // The sheet's text field is the only node with a set-text action at this point; onNode
        // fails if there is more than one.
        compose.onNode(hasSetTextAction()).performTextInput("Same as the spring one")
        sheet.performScrollToNode(hasText("Submit report"))
        compose.onNode(hasText("Submit report") and hasClickAction()).performClick()
        waitFor("Thanks for your feedback!")
        // single() requires exactly one report pointing at this event.
        val report = ParseQuery.getQuery<ParseObject>("EventReport").whereEqualTo("event", open).find().single()
        // Reasons are stored as hyphenated identifiers, not as the labels tapped, and are compared
        // as a set, so their order does not matter.
        assertEquals(setOf("fake-event", "duplicate-event"), report.getList<String>("reasons")!!.toSet())
        assertEquals("Same as the spring one", report.getString("details"))
    }
}
