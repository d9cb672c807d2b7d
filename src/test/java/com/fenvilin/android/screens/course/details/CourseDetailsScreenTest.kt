package com.fenvilin.android.screens.course.details

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.navigation.ComposeScreens
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseDetailsScreenTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aCourseOpenedFromTheCoursesTabShowsItsDetails() {
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        runBlocking { (component.appDatabase.get() as AppDatabase).courseDao().insertCourses(course(5)) }
        compose.onNodeWithText("Courses").performClick()
        compose.waitForIdle()
        // What the list's OpenCourseDetails does: the route the Courses graph now registers.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Course.Details(5)) }

        // The view model loads on Dispatchers.IO: wait in real time, letting the main looper deliver postValue.
        for (i in 1..100) { compose.waitForIdle(); if (compose.onAllNodesWithText("Course 5").fetchSemanticsNodes().isNotEmpty()) break; Thread.sleep(100) }
        compose.onNodeWithText("Course 5").assertExists()
        compose.onNodeWithText("Info").assertExists()
    }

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
