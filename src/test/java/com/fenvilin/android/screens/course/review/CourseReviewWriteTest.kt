package com.fenvilin.android.screens.course.review

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.runPendingJobs
import com.fenvilin.android.screens.community.CommunityStandIn
import com.fenvilin.android.screens.course.openCourseFromSearch
import com.fenvilin.android.screens.course.openReviewsFromDetails
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Writing a review from the Courses tab: a course stored at the Parse stand-in, found by name, its
 * details, its reviews page, the rating sheet. A rating without text is saved but listed as no
 * review; with text it is saved at the stand-in and shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class CourseReviewWriteTest {

    private val run = UUID.randomUUID().toString().take(8)
    private val courseId = (System.nanoTime() % 1_000_000_000).toInt()
    private val server = System.getenv("PARSE_SERVER_URL") ?: CommunityStandIn.PARSE
    private val courseName = "Cedar Bend $run"

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val account = CommunityStandIn.signedIn {
        CommunityStandIn.logIn(CommunityStandIn.signUp("Rita Reviewer"))
        store("Course", JSONObject()
            .put("courseId", courseId).put("name", courseName).put("shortId", run)
            .put("accessType", "everyone").put("availabilityStatus", "available").put("availabilityType", "year-round")
            .put("landType", JSONArray().put("other")).put("targetType", "basket").put("timezone", "UTC").put("playFeeType", "free")
            .put("latitude", 45.0).put("longitude", -93.0).put("holeCount", 18))
        // The app's sync job, run as the device runs it, brings the course in.
        runPendingJobs(ApplicationProvider.getApplicationContext())
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aReviewWithARatingIsSavedAtTheServerAndListedWhileARatingWithoutTextIsNot() {
        compose.openCourseFromSearch(run, courseName)
        compose.openReviewsFromDetails()
        awaitShown("No reviews yet")

        // Three stars and no text: the rating is stored, the list still has no review.
        compose.onNodeWithText("Rate").performClick()
        awaitShown("Next")
        compose.onAllNodesWithText("4")[0].performClick()
        compose.onNodeWithText("Next").performClick()
        awaitShown("Submit")
        compose.onNodeWithContentDescription("3").performClick()
        compose.onNodeWithText("Submit").performClick()
        val empty = awaitStored { it.optDouble("overallRating") == 3.0 }
        assertEquals("", empty.optString("review"))
        assertEquals(4, empty.getInt("upkeepRating"))
        awaitShown("No reviews yet")

        // The same sheet again, now with text and four stars: saved and listed (the saved rating reloads the page: retry the click).
        for (i in 1..50) { if (runCatching { compose.onNodeWithText("Rate").performClick() }.isSuccess) break; Thread.sleep(100) }
        awaitShown("Submit")
        compose.onNode(hasSetTextAction()).performTextInput("Shady fairways $run")
        compose.onNodeWithContentDescription("4").performClick()
        compose.onNodeWithText("Submit").performClick()
        val saved = awaitStored { it.optString("review") == "Shady fairways $run" }
        assertEquals(4.0, saved.getDouble("overallRating"), 0.0)
        awaitShown("Shady fairways $run")
    }

    /** Waits until the course's one rating at the stand-in matches [check]; answers it. */
    private fun awaitStored(check: (JSONObject) -> Boolean): JSONObject {
        var rating: JSONObject? = null
        for (i in 1..300) {
            compose.waitForIdle()
            rating = query("CourseRating", JSONObject().put("courseId", courseId)).optJSONObject(0)
            if (rating != null && check(rating)) return rating
            Thread.sleep(100)
        }
        error("no matching rating stored: $rating")
    }

    private fun masterKey() = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()

    private fun open(url: String) = (URL(url).openConnection() as HttpURLConnection).apply {
        setRequestProperty("X-Parse-Application-Id", System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin")
        setRequestProperty("X-Parse-Master-Key", masterKey())
        setRequestProperty("Content-Type", "application/json")
    }

    private fun query(className: String, where: JSONObject): JSONArray {
        val get = open(server + "classes/" + className + "?where=" + URLEncoder.encode(where.toString(), "UTF-8"))
        return JSONObject(get.inputStream.bufferedReader().readText()).getJSONArray("results")
    }

    private fun store(className: String, body: JSONObject) {
        val post = open(server + "classes/" + className)
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(body.toString().toByteArray()) }
        check(post.responseCode == 201) { "$className not stored: ${post.responseCode}" }
    }

    /** The view models load on Dispatchers.IO: wait in real time, letting the main looper deliver postValue. */
    private fun awaitShown(vararg texts: String) {
        fun done() = texts.all { compose.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty() }
        for (i in 1..300) { compose.waitForIdle(); if (done()) break; Thread.sleep(100) }
        texts.forEach { compose.onAllNodesWithText(it, substring = true)[0].assertExists() }
    }
}
