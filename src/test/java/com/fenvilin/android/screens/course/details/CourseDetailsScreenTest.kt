package com.fenvilin.android.screens.course.details

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.runPendingJobs
import com.fenvilin.android.screens.course.courseAt
import com.fenvilin.android.screens.course.openCourseFromSearch
import com.fenvilin.android.screens.course.storeAtParse
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseDetailsScreenTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val run = UUID.randomUUID().toString().take(8)
    private val courseId = (System.nanoTime() % 1_000_000_000).toInt()

    @Test
    fun aCourseOpenedFromTheCoursesTabShowsItsDetails() {
        // The course and its two layouts at the Parse stand-in; the app's sync job, run as the device runs it,
        // brings the course in, the details' own refresh on opening its layouts.
        val parseId = storeAtParse("Course", courseAt(courseId, "Course $run", run))
        for ((layoutId, name) in listOf(courseId to "Main", courseId + 1 to "Short")) {
            storeAtParse("CourseLayout", JSONObject().put("layoutId", layoutId).put("courseId", courseId).put("name", name).put("status", "active"))
        }
        runPendingJobs(compose.activity)
        // The Courses tab's search finds the course, renamed at the server meanwhile; its row opens the details, whose
        // refresh fetches the course again: the new name.
        compose.openCourseFromSearch(run, "Course $run") { storeAtParse("Course", JSONObject().put("name", "Renamed $run"), parseId) }
        for (i in 1..300) { compose.waitForIdle(); if (compose.onAllNodesWithText("Renamed $run").fetchSemanticsNodes().isNotEmpty()) break; Thread.sleep(100) }
        compose.onAllNodesWithText("Renamed $run")[0].assertExists()
        // The layouts section lists both layouts.
        // The refresh asks the stand-in for them: up to 30 s, as for other cold screens.
        for (i in 1..300) { compose.waitForIdle(); if (runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Main")) }.isSuccess) break; Thread.sleep(100) }
        compose.onNodeWithText("Main").assertExists()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Short"))
        compose.onNodeWithText("Short").assertExists()
        compose.onNode(hasScrollToNodeAction()).performScrollToIndex(0)

        // A free account's Stats tab is a pro feature: the view model sends it to the Upgrade route.
        val error = runCatching { compose.onNodeWithText("Stats").performClick(); for (i in 1..300) { compose.waitForIdle(); if (compose.activity.navController.currentDestination?.route?.contains("Upgrade") == true) break; Thread.sleep(100) } }.exceptionOrNull()
        val destination = compose.activity.navController.currentDestination?.route
        assertTrue("$error / $destination", error?.message?.contains("Upgrade") == true || destination?.contains("Upgrade") == true)
    }
}
