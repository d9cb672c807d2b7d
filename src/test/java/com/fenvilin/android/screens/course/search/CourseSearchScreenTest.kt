package com.fenvilin.android.screens.course.search

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.room.AppDatabase
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class CourseSearchScreenTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun theCoursesTabFindsACourseByNameNarrowsByCostAndShowsTheEmptyState() {
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        runBlocking {
            (component.appDatabase.get() as AppDatabase).courseDao().insertCourses(
                course(1, "Pine Hill", Course.PlayFeeType.PAID), course(2, "Oak Ridge", Course.PlayFeeType.FREE), course(3, "Maple Park", Course.PlayFeeType.PAID),
            )
        }
        compose.onNodeWithText("Courses").performClick()
        awaitShown("Pine Hill", "Oak Ridge", "Maple Park")

        compose.onNode(hasSetTextAction()).performTextReplacement("pine")
        awaitShown("Pine Hill", absent = listOf("Oak Ridge", "Maple Park"))

        compose.onNode(hasSetTextAction()).performTextReplacement("")
        awaitShown("Oak Ridge")
        compose.onNodeWithText("Filters").performClick()
        awaitShown("Pay to play")
        compose.onNodeWithText("Pay to play").performClick()
        compose.onAllNodes(hasScrollToNodeAction()).filterToOne(hasAnyDescendant(hasText("Pay to play"))).performScrollToNode(hasText("Show results"))
        compose.onNodeWithText("Show results").performClick()
        awaitShown("Pine Hill", "Maple Park", absent = listOf("Oak Ridge"))

        // A name that no paid course has: the list's empty state, whose button clears the filters.
        compose.onNode(hasSetTextAction()).performTextReplacement("oak")
        awaitShown("No courses found", absent = listOf("Pine Hill", "Maple Park"))
        compose.onAllNodesWithText("Clear filters")[0].performClick()
        awaitShown("Oak Ridge")
    }

    /** The view model searches on Dispatchers.IO: wait in real time, letting the main looper deliver postValue. */
    private fun awaitShown(vararg texts: String, absent: List<String> = emptyList()) {
        fun done() = texts.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } &&
            absent.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isEmpty() }
        for (i in 1..100) { compose.waitForIdle(); if (done()) break; Thread.sleep(100) }
        texts.forEach { compose.onAllNodesWithText(it)[0].assertExists() }
        absent.forEach { check(compose.onAllNodesWithText(it).fetchSemanticsNodes().isEmpty()) { "$it still shown" } }
    }

    private fun course(id: Int, name: String, fee: Course.PlayFeeType) = Course(
        id, "p$id", "s$id", name, name.lowercase(), "Town", "town", null,
        true, null, false, null, null, null, null, null, null, null,
        4.5, 4.2, 10, null, null, null,
        Course.AccessType.EVERYONE, null, null, false, Course.AvailabilityStatus.AVAILABLE, Course.AvailabilityType.YEAR_ROUND, null,
        false, Course.PropertyType.DEDICATED, listOf(Course.LandType.OTHER), Course.CourseTargetType.BASKET,
        null, fee, null, 1990, null,
        45.0 + id / 100.0, -93.0, 18, Date(1_700_000_000_000), null, true, null, false, 3,
        null, null, null, null, null, null, "UTC",
        listOf(Difficulty.EASY), true, null, null,
        Course.Accessibility.LIMITED, null, Course.ContactInfo("Ann", null, Course.PhonePreference.T, null, null, null),
        null, null, "US", 90, null, null, null,
    )
}
