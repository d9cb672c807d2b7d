package com.fenvilin.android.screens.course.details

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.parse.ParseObject
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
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
        // The course and its two layouts at the Parse stand-in; the app's course sync brings the course in, the
        // details' own refresh on opening its layouts.
        // The sync asks for courses changed since this moment, taken before the saves (they may take seconds under load).
        val since = Date(System.currentTimeMillis() - 1_000)
        ParseObject("Course").apply {
            put("courseId", courseId); put("name", "Course $run"); put("shortId", run); put("accessType", "everyone")
            put("availabilityStatus", "available"); put("availabilityType", "year-round"); put("landType", listOf("other"))
            put("targetType", "basket"); put("timezone", "UTC"); put("latitude", 45.0); put("longitude", 10.0); put("holeCount", 18); save()
        }
        for ((layoutId, name) in listOf(courseId to "Main", courseId + 1 to "Short")) {
            ParseObject("CourseLayout").apply { put("layoutId", layoutId); put("courseId", courseId); put("name", name); put("status", "active"); save() }
        }
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        runBlocking {
            (component.dataStoreRepository.get() as DataStoreRepository).setLastCourseUpdatedAt(since)
            (component.courseRepository.get() as CourseRepository).loadCourses()
        }
        compose.onNodeWithText("Courses").performClick()
        compose.waitForIdle()
        // What the list's OpenCourseDetails does: the route the Courses graph now registers.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Course.Details(courseId)) }

        // The view model loads on Dispatchers.IO: wait in real time, letting the main looper deliver postValue.
        for (i in 1..300) { compose.waitForIdle(); if (compose.onAllNodesWithText("Course $run").fetchSemanticsNodes().isNotEmpty()) break; Thread.sleep(100) }
        compose.onNodeWithText("Course $run").assertExists()
        compose.onNodeWithText("Info").assertExists()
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
