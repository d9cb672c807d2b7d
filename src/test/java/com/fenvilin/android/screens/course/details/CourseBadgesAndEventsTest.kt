package com.fenvilin.android.screens.course.details

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.badge.CourseBadge
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.screens.community.CommunityStandIn
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A course's badges and events from its details (Courses tab -> the course): the details show the
 * best three of each, their "Show more" / "See all" open the course's badges and events pages, which
 * list them all. The course and its events are stored at the stand-in, its badges in Room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class CourseBadgesAndEventsTest {

    private val run = UUID.randomUUID().toString().take(8)
    private val courseId = (System.nanoTime() % 1_000_000_000).toInt()
    private val server = System.getenv("PARSE_SERVER_URL") ?: CommunityStandIn.PARSE
    private val courseName = "Aspen Hollow $run"

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun storeCourse() {
        store("Course", JSONObject()
            .put("courseId", courseId).put("name", courseName).put("shortId", run)
            .put("accessType", "everyone").put("availabilityStatus", "available").put("availabilityType", "year-round")
            .put("landType", JSONArray().put("other")).put("targetType", "basket").put("timezone", "UTC").put("playFeeType", "free")
            .put("latitude", 45.0).put("longitude", -93.0).put("holeCount", 18))
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        runBlocking {
            (component.dataStoreRepository.get() as DataStoreRepository).setLastCourseUpdatedAt(Date(System.currentTimeMillis() - 1_000))
            (component.courseRepository.get() as CourseRepository).loadCourses()
        }
    }

    private fun openDetails() {
        compose.onNodeWithText("Courses").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement(run)
        awaitShown(courseName)
        compose.onAllNodesWithText(courseName)[0].performClick()
        awaitShown("Reviews")
    }

    @Test
    fun showMoreOpensTheCoursesBadgesWithTheOnesTheDetailsLeaveOut() {
        val database = (FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent).appDatabase.get() as AppDatabase
        runBlocking {
            (1..4).forEach { rank ->
                database.courseBadgeDao().upsert(CourseBadge("b$run$rank", "state", courseId, rank, 2024, "Region$rank", "US", rank, true, null))
            }
        }
        openDetails()
        scrollTo("#3 in Region3")
        assertTrue(compose.onAllNodesWithText("#4 in Region4").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Show more").performClick()
        awaitShown("#4 in Region4")
        assertTrue(compose.activity.navController.currentDestination?.route.orEmpty().contains("Badges"))
    }

    @Test
    fun seeAllOpensTheCoursesEventsWithTheOnesTheDetailsLeaveOut() {
        val day = 86_400_000L
        (1..4).forEach { i ->
            val start = JSONObject().put("__type", "Date").put("iso", java.time.Instant.ofEpochMilli(System.currentTimeMillis() + i * 7 * day).toString())
            store("Event", JSONObject().put("name", "League night $i $run").put("courseId", courseId).put("shortId", "e$i$run")
                .put("startDate", start).put("endDate", start).put("eventType", "league"))
        }
        openDetails()
        scrollTo("League night 3 $run")
        assertTrue(compose.onAllNodesWithText("League night 4 $run").fetchSemanticsNodes().isEmpty())
        compose.onAllNodesWithText("See all").onFirst().performClick()
        awaitShown("League night 4 $run")
        assertTrue(compose.activity.navController.currentDestination?.route.orEmpty().contains("Events"))
    }

    private fun scrollTo(text: String) {
        for (i in 1..100) {
            compose.waitForIdle()
            if (runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text)) }.isSuccess) return
            Thread.sleep(100)
        }
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))
    }

    private fun store(className: String, body: JSONObject) {
        val post = (URL(server + "classes/" + className).openConnection() as HttpURLConnection).apply {
            setRequestProperty("X-Parse-Application-Id", System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin")
            setRequestProperty("X-Parse-Master-Key", File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim())
            setRequestProperty("Content-Type", "application/json")
        }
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
