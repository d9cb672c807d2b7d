/*
 * Drives a course's details screen end to end under Robolectric. Each test stores records at the
 * Parse server over its REST API with the master key, opens the details through the Courses tab's
 * search, then scrolls, taps and checks text, navigation routes, started intents or records read
 * back from the server. The rules run in order: Firebase first, then the signed-in account whose
 * setup stores the course, an event and a badge and runs the pending sync jobs, and only then the
 * activity. That order means the course is already synced when the search runs. The helpers query,
 * store and subscribe all build their requests through open.
 */
package com.fenvilin.android.screens.course.details

import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.navigation.ComposeScreens
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import java.time.Duration
import java.time.Instant
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.runPendingJobs
import com.fenvilin.android.screens.community.CommunityStandIn
import com.fenvilin.android.screens.course.openCourseFromSearch
import com.fenvilin.android.screens.course.storeAtParse
import com.parse.ParseUser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.ui.test.isSelected
import app.di2.AppComponent
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.Scorecard
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import selection.PlayerStatsTrackingSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A course's details from the Courses tab (a signed-in free account; the course stored at the Parse
 * stand-in with a contact, its accessibility and website, an upcoming event and a badge): the conditions
 * sheet, the contact and accessibility sections, the traffic and events loaded on opening, the events and
 * badges pages, a layout's leaderboard, a review's report; the Stats tab once the account subscribes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class CourseDetailsSectionsTest {

    /**
     * Eight characters of a random UUID go into every name and short id, so records left on the
     * same server by earlier runs don't match this run's searches or queries.
     */
    private val run = UUID.randomUUID().toString().take(8)
    /**
     * Taking the nanosecond clock modulo 1_000_000_000 keeps the value within Int range. The same
     * number is the course's id and, in the layout tests, the layout's id too.
     */
    private val courseId = (System.nanoTime() % 1_000_000_000).toInt()
    /**
     * Base URL that open's callers append "classes/..." or "users/..." to, so it has to end with a
     * slash.
     */
    private val server = System.getenv("PARSE_SERVER_URL") ?: CommunityStandIn.PARSE
    private val courseName = "Willow Creek $run"
    private val eventName = "Willow Doubles $run"

    /**
     * Order 0: Firebase is set up before the account rule and the activity use it.
     */
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    /**
     * Order 1 signs a new account in and stores the course, its event and its badge. This runs
     * before order 2 launches the activity.
     */
    @get:Rule(order = 1)
    val account = CommunityStandIn.signedIn {
        // A fresh account for each test; the report and Stats tests read it back through
        // ParseUser.getCurrentUser.
        CommunityStandIn.logIn(CommunityStandIn.signUp("Cora Conditions"))
        // Besides the catalogue's usual fields, the course carries an accessibility, a contact
        // whose phone prefers calls, and a website, all of which the contact test reads back on
        // screen.
        store("Course", JSONObject()
            .put("courseId", courseId).put("name", courseName).put("shortId", run)
            .put("accessType", "everyone").put("availabilityStatus", "available").put("availabilityType", "year-round")
            .put("landType", JSONArray().put("other")).put("targetType", "basket").put("timezone", "UTC").put("playFeeType", "free")
            .put("latitude", 45.0).put("longitude", -93.0).put("holeCount", 18)
            .put("accessibility", "wheelchair").put("accessibilityDescription", "Paved paths on the front nine")
            .put("contactInfo", JSONObject().put("name", "Pat Park").put("phone", "5550100").put("phonePreference", "call"))
            .put("website", "https://willow.example/$run"))
        // Parse encodes a date as an object with __type "Date" and an ISO string. Nine days ahead
        // keeps the event upcoming, and the same value serves as its end.
        val start = JSONObject().put("__type", "Date").put("iso", Instant.now().plus(Duration.ofDays(9)).toString())
        store("Event", JSONObject().put("name", eventName).put("shortId", "cs$run").put("courseId", courseId).put("allowCheckIn", true)
            .put("startDate", start).put("endDate", start))
        // The badge has no rank field, which aBadgeWithoutARankShowsNoRankNumber relies on. The
        // badge tests find it by the text "<localeName> badge".
        store("CourseBadge", JSONObject().put("type", "top5ByState").put("courseIds", JSONArray().put(courseId)).put("year", 2025)
            .put("localeName", "Lakeland $run").put("countryCode", "US").put("priority", 1).put("isActive", true))
        // The app's sync job, run as the device runs it, brings the course and its badge in.
        runPendingJobs(ApplicationProvider.getApplicationContext())
    }

    /**
     * Order 2: the activity starts only once the account and the synced course are in place.
     */
    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The search term run is part of courseName; the helper returns once the details' Info tab
     * shows.
     */
    private fun openDetails() = compose.openCourseFromSearch(run, courseName)

    @Test
    fun theConditionsSheetAsksDetailsForCautionThenSavesThemAtTheServer() {
        openDetails()
        // With no conditions stored, the conditions row reads Unknown; tapping it opens the sheet.
        scrollAndAct("Unknown") { compose.onNodeWithText("Unknown").performClick() }
        awaitShown("Current course conditions")

        // Caution needs details: Save stays off until some are written.
        compose.onNodeWithText("Caution").performClick()
        awaitShown("Caution: watch for hazards")
        // Save is disabled while the details field is still empty.
        compose.onNodeWithText("Save").assertIsNotEnabled()
        // Several text fields can be in the tree, so the last one is taken as the sheet's details
        // field.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Creek over its banks $run")
        // A counter ending in "/200" shows once text is typed; waiting for it lets the input
        // settle before Save is checked.
        awaitShown("/200")
        compose.onNodeWithText("Save").assertIsEnabled().performClick()

        // Polls the server until the course's conditions carry the typed details. This proves Save
        // reached the server, and not just that the sheet closed.
        val stored = awaitStored { it.optString("details") == "Creek over its banks $run" }
        assertEquals("caution", stored.getString("type"))
        // The sheet closes; the details' conditions row shows the saved status.
        for (i in 1..300) { compose.waitForIdle(); if (compose.onAllNodesWithText("Current course conditions").fetchSemanticsNodes().isEmpty()) break; Thread.sleep(100) }
        // The sheet's title is gone once the sheet has closed.
        assertTrue(compose.onAllNodesWithText("Current course conditions").fetchSemanticsNodes().isEmpty())
        // The row now reads Caution instead of Unknown.
        awaitShown("Caution")
    }

    @Test
    fun theContactAndAccessibilitySectionsShowTheCourseAndCallDialsIt() {
        openDetails()
        // Scroll targets match as substrings, so a text inside a longer label is found too.
        scrollTo("Wheelchair accessible")
        compose.onNodeWithText("Paved paths on the front nine").assertExists()
        scrollTo("Pat Park")
        // The phone prefers calls: no text button; Call dials it.
        assertTrue(compose.onAllNodesWithText("Text").fetchSemanticsNodes().isEmpty())
        // Scrolls to the contact's name, then taps Call. The pair is retried if a late load
        // reflows the list in between.
        scrollAndAct("Pat Park") { compose.onNodeWithText("Call").performClick() }
        compose.waitForIdle()
        // Robolectric's shadow records activities started through the application.
        // nextStartedActivity takes the oldest one not yet read, so the dial intent must be read
        // before the website's.
        val dial = shadowOf(compose.activity.application).nextStartedActivity
        // Call hands the stored number to the dialer as a tel: URI, without placing the call.
        assertEquals(Intent.ACTION_DIAL to "tel:5550100", dial?.action to dial?.data?.toString())
        // The course's website opens the web page.
        scrollAndAct("Website") { compose.onNodeWithText("Website").performClick() }
        compose.waitForIdle()
        val web = shadowOf(compose.activity.application).nextStartedActivity
        // The website opens as an ACTION_VIEW intent with the stored URL.
        assertEquals(Intent.ACTION_VIEW to "https://willow.example/$run", web?.action to web?.data?.toString())
    }

    @Test
    fun openingACourseLoadsItsTrafficAndEventsAndSeeAllOpensTheEventsAndAReturnRefreshes() {
        openDetails()
        // No pull: the traffic (a free account's: the pro offer) and the upcoming events are there.
        scrollTo("See typical traffic by hour.")
        // Index 0 takes the first "See all" in the tree, the events section's, which comes above
        // the reviews' own.
        scrollAndAct(eventName) { compose.onAllNodesWithText("See all")[0].performClick() }
        // waitUntil polls for up to 30 s until the destination on top is the Events route.
        compose.waitUntil(30_000) { compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Course.Events::class) }
        awaitShown("Upcoming events", eventName)
        // An event added at the stand-in while the events page is open shows in the details on the way back.
        val start = JSONObject().put("__type", "Date").put("iso", Instant.now().plus(Duration.ofDays(20)).toString())
        // A second event, twenty days ahead, is stored while the events page is on top. The
        // details can only show it if they load again on return.
        store("Event", JSONObject().put("name", "Willow Singles $run").put("shortId", "cz$run").put("courseId", courseId).put("allowCheckIn", true)
            .put("startDate", start).put("endDate", start))
        // Back is pressed through the activity's dispatcher on the UI thread.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        scrollTo("Willow Singles $run")
        // The new event was found on the details page itself, not on the events page.
        assertTrue(compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Course.Details::class))
    }

    @Test
    fun aBadgeOpensTheCoursesBadges() {
        openDetails()
        // The badge's text can appear more than once, so the first node is tapped.
        scrollAndAct("Lakeland $run badge") { compose.onAllNodesWithText("Lakeland $run badge")[0].performClick() }
        compose.waitUntil(30_000) { compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Course.Badges::class) }
        // The Badges route carries the id of the course whose badge was tapped.
        assertEquals(courseId, compose.activity.navController.currentBackStackEntry!!.toRoute<ComposeScreens.Course.Badges>().courseId)
        awaitShown("Awards", "See all badges")
    }

    @Test
    fun aBadgeWithoutARankShowsNoRankNumber() {
        openDetails()
        scrollTo("Lakeland $run badge")
        // The badge shows its year next to its name.
        awaitShown("Lakeland $run badge", "2025")
        // No node anywhere contains "#", so a badge without a rank renders no rank number.
        assertEquals(0, compose.onAllNodes(hasText("#", substring = true)).fetchSemanticsNodes().size)
    }

    @Test
    fun aLayoutsLeaderboardsButtonOpensTheLayoutsLeaderboard() {
        // The layout at the stand-in; the details' own refresh on opening fetches it.
        storeAtParse("CourseLayout", JSONObject().put("layoutId", courseId).put("courseId", courseId).put("name", "Main tees $run").put("status", "active"))
        // The layout was stored just before opening; the details' refresh on opening fetches it.
        openDetails()
        // With a single layout, only one Leaderboards button exists once its row is in view.
        scrollAndAct("Main tees $run") { compose.onNodeWithText("Leaderboards").performClick() }
        compose.waitUntil(30_000) { compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Leaderboard.Layout::class) }
        val board = compose.activity.navController.currentBackStackEntry!!.toRoute<ComposeScreens.Leaderboard.Layout>()
        // The route carries both ids; here they are the same number.
        assertEquals(courseId to courseId, board.courseId to board.layoutId)
        awaitShown("Cardmates")
    }

    @Test
    fun aReviewsReportSendsTheReasonAndClosesTheSheet() {
        // Another player's review of the course at the stand-in; the details fetch it on opening.
        store("CourseRating", JSONObject().put("courseId", courseId).put("review", "Muddy fairways $run").put("username", "Dee Reviewer")
            .put("overallRating", 2.0).put("helpfulCount", 0))
        openDetails()
        // Several Report buttons can be in the tree; the last one is taken.
        scrollAndAct("Muddy fairways $run") { compose.onAllNodesWithText("Report").onLast().performClick() }
        awaitShown("Why are you reporting this review?")
        compose.onNodeWithText("Profanity").performClick()
        compose.onNodeWithText("Submit").performClick()
        // The stand-in records the signed-in reporter on the review; the sent report closes the sheet with thanks.
        val reporter = ParseUser.getCurrentUser()!!.objectId
        // Polls the server until the review's reportedBy list has an entry.
        for (i in 1..300) { if (reportersOf("Muddy fairways $run").length() > 0) break; Thread.sleep(100) }
        // Comparing the array's JSON text checks that there is exactly one reporter and that it is
        // the signed-in user.
        assertEquals("[\"$reporter\"]", reportersOf("Muddy fairways $run").toString())
        for (i in 1..300) { compose.waitForIdle(); if (compose.onAllNodesWithText("Why are you reporting this review?").fetchSemanticsNodes().isEmpty()) break; Thread.sleep(100) }
        compose.onNodeWithText("Why are you reporting this review?").assertDoesNotExist()
        awaitShown("Thanks for your feedback!")
    }

    @Test
    fun aProAccountsStatsTabListsTheLayoutItsPlayerFinishedARoundOn() {
        // The account subscribes (the store's part, at the stand-in); the layout at the stand-in, which the details'
        // refresh fetches; a round of the device's player on it, played and finished on this device.
        val user = ParseUser.getCurrentUser()!!
        // Marks the user as subscribed at the server. fetch then reloads the local ParseUser so
        // the app sees the new status.
        subscribe(user.objectId)
        user.fetch<ParseUser>()
        storeAtParse("CourseLayout", JSONObject().put("layoutId", courseId).put("courseId", courseId).put("name", "Back tees $run").put("status", "active"))
        // The app's scorecard repository and Room database are reached through the generated
        // component, so the round is written directly rather than played through the UI.
        val app = ApplicationProvider.getApplicationContext<FenviLinApplication>()
        val scorecards = app.scorecardRepository as RoomScorecardRepository
        val database = (app.generatedComponent() as AppComponent).appDatabase.get() as AppDatabase
        runBlocking(Dispatchers.IO) {
            val player = (AppComponent.playerRepository(app.generatedComponent() as AppComponent).get() as PlayerRepository).getMainPlayer()!!
            // A fixed start time; it is used for both the scorecard and the call.
            val start = Date(1_700_000_000_000)
            // One player selection, the main player's, so the scorecard gets a single entry.
            scorecards.createCustomScorecard(Scorecard(courseId = courseId, courseLayoutId = courseId, courseName = courseName, layoutName = "Back tees $run",
                startDate = start, mapThisRound = false), start, 3, Scorecard.PlayFormat.SINGLES, null,
                listOf(PlayerStatsTrackingSelection(player, player.scoringModeDefault, true)), Scorecard.SyncType.STANDARD)
            val id = scorecards.getLatestScorecardId()!!
            // single() throws unless the scorecard has exactly one entry.
            val entryId = database.scorecardEntryDao().getEntryIdsForScorecard(id).single()
            // Holes are indexed from 0, so the scores 3, 3 and 4 go to holes 0, 1 and 2.
            listOf(3, 3, 4).forEachIndexed { hole, score -> scorecards.updateEntryScore(entryId, hole, score) }
            scorecards.setScorecardFinished(id, true)
        }
        openDetails()
        // Reaching the layout shows that the refresh fetched it before the tab is switched.
        scrollTo("Back tees $run")
        compose.onNodeWithText("Stats").performClick()
        // The Stats tab is selected rather than redirected to Upgrade, as happens for a free
        // account.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Stats") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        // The Stats tab lists the played layout.
        awaitShown("Back tees $run")
    }

    /** The account's subscription, as the store's part records it at the stand-in. */
    private fun subscribe(userId: String) {
        // A PUT to users/<id> with the master key sets fields on that user.
        val put = open(server + "users/" + userId)
        put.requestMethod = "PUT"
        put.doOutput = true
        put.outputStream.use { it.write(JSONObject().put("proSubscriptionStatus", "subscribed").toString().toByteArray()) }
        check(put.responseCode == 200) { "Subscription not stored: ${put.responseCode}" }
    }

    /**
     * Finds the review by course and text. getJSONObject(0) throws if no review matches, and a
     * missing reportedBy becomes an empty array.
     */
    private fun reportersOf(review: String): JSONArray =
        query("CourseRating", JSONObject().put("courseId", courseId).put("review", review)).getJSONObject(0).optJSONArray("reportedBy") ?: JSONArray()

    private fun scrollTo(text: String) {
        for (i in 1..300) {
            compose.waitForIdle()
            // The first scrollable node is taken; a failure, such as the text not yet composed, is
            // retried every 100 ms up to 300 times.
            if (runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text, substring = true)) }.isSuccess) return
            Thread.sleep(100)
        }
        // On timeout, prints the whole semantics tree, then the final attempt throws its own
        // error.
        println(compose.onAllNodes(isRoot()).onFirst().printToString(Int.MAX_VALUE))
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text, substring = true))
    }

    /** Scrolls to [text] and does [act], again while the details' loads relay their rows between the two. */
    private fun scrollAndAct(text: String, act: () -> Unit) {
        // Up to 50 rounds of scroll then act. The last act runs outside runCatching, so its
        // failure fails the test.
        for (i in 1..50) { scrollTo(text); if (runCatching { act() }.isSuccess) return; Thread.sleep(100) }
        act()
    }

    /** Waits until the course's latest conditions at the stand-in match [check]; answers them. */
    private fun awaitStored(check: (JSONObject) -> Boolean): JSONObject {
        var conditions: JSONObject? = null
        for (i in 1..300) {
            compose.waitForIdle()
            // optJSONObject(0) is null while nothing is stored, and only the first result is
            // checked.
            conditions = query("CourseConditions", JSONObject().put("courseId", courseId)).optJSONObject(0)
            if (conditions != null && check(conditions)) return conditions
            Thread.sleep(100)
        }
        // The message carries the last conditions seen, or null.
        error("no matching conditions stored: $conditions")
    }

    /**
     * Read from master.key in SERVERS_DATA_DIR on every request, trimmed of surrounding
     * whitespace.
     */
    private fun masterKey() = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()

    /**
     * Adds the app id, master key and JSON content type; each caller then sets its own method and
     * body.
     */
    private fun open(url: String) = (URL(url).openConnection() as HttpURLConnection).apply {
        setRequestProperty("X-Parse-Application-Id", System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin")
        setRequestProperty("X-Parse-Master-Key", masterKey())
        setRequestProperty("Content-Type", "application/json")
    }

    private fun query(className: String, where: JSONObject): JSONArray {
        // The where clause is URL-encoded JSON, as Parse's REST queries take it, and the matches
        // come back under "results".
        val get = open(server + "classes/" + className + "?where=" + URLEncoder.encode(where.toString(), "UTF-8"))
        return JSONObject(get.inputStream.bufferedReader().readText()).getJSONArray("results")
    }

    private fun store(className: String, body: JSONObject) {
        val post = open(server + "classes/" + className)
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(body.toString().toByteArray()) }
        // Parse answers a created object with 201; anything else stops the test.
        check(post.responseCode == 201) { "$className not stored: ${post.responseCode}" }
    }

    /** The view models load on Dispatchers.IO: wait in real time, letting the main looper deliver postValue. */
    private fun awaitShown(vararg texts: String) {
        // Texts match as substrings, and every one must be present.
        fun done() = texts.all { compose.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty() }
        for (i in 1..300) { compose.waitForIdle(); if (done()) break; Thread.sleep(100) }
        // After the polling, each text is asserted, so a failure names the one that is missing.
        texts.forEach { compose.onAllNodesWithText(it, substring = true)[0].assertExists() }
    }
}
