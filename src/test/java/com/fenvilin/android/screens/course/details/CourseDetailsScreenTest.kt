package com.fenvilin.android.screens.course.details

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.fenvilin.android.freshFileProviderPaths
import org.junit.Before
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
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHole
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseDetailsScreenTest {

    @Before
    fun freshPaths() = freshFileProviderPaths()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aCourseOpenedFromTheCoursesTabShowsItsDetails() {
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        val database = component.appDatabase.get() as AppDatabase
        runBlocking {
            database.courseDao().insertCourses(course(5))
            database.courseLayoutDao().upsertLayout(layout(50, "Main"))
            database.courseLayoutDao().upsertLayout(layout(51, "Short"))
            database.courseLayoutHoleDao().insertHoles(hole(50, 1), hole(50, 2), hole(51, 1))
        }
        compose.onNodeWithText("Courses").performClick()
        compose.waitForIdle()
        // What the list's OpenCourseDetails does: the route the Courses graph now registers.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Course.Details(5)) }

        // The view model loads on Dispatchers.IO: wait in real time, letting the main looper deliver postValue.
        for (i in 1..100) { compose.waitForIdle(); if (compose.onAllNodesWithText("Course 5").fetchSemanticsNodes().isNotEmpty()) break; Thread.sleep(100) }
        compose.onNodeWithText("Course 5").assertExists()
        compose.onNodeWithText("Info").assertExists()
        // The layouts section lists both layouts with their holes and par.
        for (i in 1..50) { compose.waitForIdle(); if (runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Main")) }.isSuccess) break; Thread.sleep(100) }
        compose.onNodeWithText("Main").assertExists()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Short"))
        compose.onNodeWithText("Short").assertExists()
        compose.onNode(hasScrollToNodeAction()).performScrollToIndex(0)

        // A free account's Stats tab is a pro feature: the view model sends it to the Upgrade route.
        val error = runCatching { compose.onNodeWithText("Stats").performClick(); for (i in 1..20) { compose.waitForIdle(); Thread.sleep(50) } }.exceptionOrNull()
        val destination = compose.activity.navController.currentDestination?.route
        assertTrue("$error / $destination", error?.message?.contains("Upgrade") == true || destination?.contains("Upgrade") == true)
    }

    private fun layout(id: Int, name: String) = CourseLayout(id, "l$id", name, 5, null, false, true, null, 0, true, null, null,
        null, null, CourseLayout.Status.ACTIVE, null, null, null, null, null, null, null, null, null, null, null)

    private fun hole(layoutId: Int, index: Int) = CourseLayoutHole(
        layoutId * 10 + index, 5, layoutId, index - 1, null, 3, "$index", LatLng(45.001, 10.0 + index / 1000.0), LatLng(45.0, 10.0 + index / 1000.0),
        emptyList(), null, null, null, null, null, null, null, null,
    )

    private fun course(id: Int) = Course(
        id, "p$id", "s$id", "Course $id", "course $id", "Town", "town", null,
        true, null, false, null, null, null, null, null, null, null,
        4.5, 4.2, 10, null, null, null,
        Course.AccessType.EVERYONE, null, null, false, Course.AvailabilityStatus.AVAILABLE, Course.AvailabilityType.YEAR_ROUND, null,
        false, Course.PropertyType.DEDICATED, listOf(Course.LandType.OTHER), Course.CourseTargetType.BASKET,
        null, Course.PlayFeeType.FREE, null, 1990, null,
        45.0, 10.0, 18, Date(1_700_000_000_000), null, true, null, false, 3,
        null, null, null, null, null, null, "UTC",
        listOf(Difficulty.EASY), true, null, null,
        Course.Accessibility.LIMITED, null, Course.ContactInfo("Ann", null, Course.PhonePreference.T, null, null, null),
        null, null, "US", 90, null, null, null,
    )
}
