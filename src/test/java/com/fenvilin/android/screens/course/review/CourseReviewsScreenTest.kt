package com.fenvilin.android.screens.course.review

import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.runPendingJobs
import com.fenvilin.android.screens.community.CommunityStandIn
import com.fenvilin.android.screens.course.openCourseFromSearch
import com.fenvilin.android.screens.course.openReviewsFromDetails
import com.parse.ParseUser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class CourseReviewsScreenTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val run = UUID.randomUUID().toString().take(8)
    private val courseId = (System.nanoTime() % 1_000_000_000).toInt()
    private val server = System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/"

    /** A course and two reviews of it stored at the Parse stand-in, the course brought in by the app's sync job, run as the device runs it. */
    @Before
    fun storeCourseAndReviews() {
        store("Course", JSONObject()
            .put("courseId", courseId).put("name", "Birch Hollow $run").put("shortId", run)
            .put("accessType", "everyone").put("availabilityStatus", "available").put("availabilityType", "year-round")
            .put("landType", JSONArray().put("other")).put("targetType", "basket").put("timezone", "UTC").put("playFeeType", "free")
            .put("latitude", 45.0).put("longitude", -93.0).put("holeCount", 18))
        // The older review has the helpful votes: it comes first only when sorted by helpfulness.
        review("Rolling fairways $run", "Ann", 4.0, helpful = 5, updated = "2026-01-01T10:00:00.000Z")
        review("Tight woods $run", "Bob", 2.5, helpful = 0, updated = "2026-06-01T10:00:00.000Z")
        runPendingJobs(compose.activity)
    }

    @Test
    fun theReviewsPageListsTheCoursesReviewsAndSortsThemByHelpfulness() {
        // The course's row in the Courses tab's search, then its details' reviews and their "See all".
        compose.openCourseFromSearch(run, "Birch Hollow $run")
        compose.openReviewsFromDetails()
        val (rolling, tight) = listOf("Rolling fairways $run", "Tight woods $run")
        for (i in 1..300) { compose.waitForIdle(); if (compose.onAllNodesWithText("Most helpful").fetchSemanticsNodes().isNotEmpty()) break; Thread.sleep(100) }
        awaitShown(rolling, tight)
        check(top(tight) < top(rolling)) { "the recommended order shows the newer review first" }

        compose.onNodeWithText("Most helpful").performClick()
        for (i in 1..300) { compose.waitForIdle(); if (top(rolling) < top(tight)) break; Thread.sleep(100) }
        check(top(rolling) < top(tight)) { "sorted by helpfulness, the review with votes comes first" }
        compose.onAllNodesWithText("Helpful (5)")[0].assertExists()

        // Signed out, a review's Report asks for an account first.
        compose.onAllNodesWithText("Report")[0].performClick()
        awaitShown("Create your account")
    }

    @Test
    fun aSignedInPlayerReportsAReviewWithItsReasonThroughTheReportSheet() {
        val reporter = CommunityStandIn.signUp("Rex Reporter")
        CommunityStandIn.logIn(reporter)
        try {
            compose.openCourseFromSearch(run, "Birch Hollow $run")
            compose.openReviewsFromDetails()
            awaitShown("Tight woods $run", "Rolling fairways $run")
            // The recommended order lists the newer review, and its Report button, first.
            compose.onAllNodesWithText("Report")[0].performClick()
            awaitShown("Why are you reporting this review?")
            compose.onNodeWithText("Profanity").performClick()
            compose.onNodeWithText("Submit").performClick()
            // The stand-in records the reporter on the review; the sent report closes the sheet.
            for (i in 1..300) { if (reportersOf("Tight woods $run").length() > 0) break; Thread.sleep(100) }
            check(reportersOf("Tight woods $run").toString() == "[\"${reporter.id}\"]") { "the report reached the server" }
            for (i in 1..300) { compose.waitForIdle(); if (compose.onAllNodesWithText("Why are you reporting this review?").fetchSemanticsNodes().isEmpty()) break; Thread.sleep(100) }
            compose.onNodeWithText("Why are you reporting this review?").assertDoesNotExist()
        } finally {
            ParseUser.logOut()
        }
    }

    @Test
    fun signedOutAReviewWithoutAUsernameIsAnotherPlayersReviewWithItsHelpfulButton() {
        // A review stored without its author's username; the viewer is signed out.
        store("CourseRating", JSONObject().put("courseId", courseId).put("review", "Nameless $run").put("overallRating", 3.0).put("helpfulCount", 7)
            .put("reviewUpdatedAt", JSONObject().put("__type", "Date").put("iso", "2026-03-01T10:00:00.000Z")))
        compose.openCourseFromSearch(run, "Birch Hollow $run")
        compose.openReviewsFromDetails()
        // It is not the viewer's own review: it has the helpful and report buttons of the others.
        awaitShown("Nameless $run", "Helpful (7)")
    }

    /** The ids of the accounts that reported the course's review [text], read at the stand-in with the master key. */
    private fun reportersOf(text: String): JSONArray {
        val where = URLEncoder.encode(JSONObject().put("courseId", courseId).put("review", text).toString(), "UTF-8")
        val get = URL(server + "classes/CourseRating?where=" + where).openConnection() as HttpURLConnection
        get.setRequestProperty("X-Parse-Application-Id", System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin")
        get.setRequestProperty("X-Parse-Master-Key", File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim())
        val rating = JSONObject(get.inputStream.bufferedReader().readText()).getJSONArray("results").getJSONObject(0)
        return rating.optJSONArray("reportedBy") ?: JSONArray()
    }

    private fun top(text: String) = compose.onAllNodesWithText(text)[0].getBoundsInRoot().top

    private fun review(text: String, username: String, rating: Double, helpful: Int, updated: String) = store(
        "CourseRating", JSONObject().put("courseId", courseId).put("review", text).put("username", username)
            .put("overallRating", rating).put("helpfulCount", helpful)
            .put("reviewUpdatedAt", JSONObject().put("__type", "Date").put("iso", updated))
    )

    private fun store(className: String, body: JSONObject) {
        val masterKey = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()
        val post = URL(server + "classes/" + className).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("X-Parse-Application-Id", System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin")
        post.setRequestProperty("X-Parse-Master-Key", masterKey)
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write(body.toString().toByteArray()) }
        check(post.responseCode == 201) { "$className not stored: ${post.responseCode}" }
    }

    /** The view model loads on Dispatchers.IO: wait in real time, letting the main looper deliver postValue. */
    private fun awaitShown(vararg texts: String) {
        fun done() = texts.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        for (i in 1..300) { compose.waitForIdle(); if (done()) break; Thread.sleep(100) }
        texts.forEach { compose.onAllNodesWithText(it)[0].assertExists() }
    }
}
