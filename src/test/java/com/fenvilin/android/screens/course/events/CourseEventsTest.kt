package com.fenvilin.android.screens.course.events

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.NavDestination.Companion.hasRoute
import app.di2.AppComponent
import com.fenvilin.android.activities.clickWhenShown
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.parse.Parse
import com.parse.ParseObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A course's events, from its details, against the server stand-ins (stubs/servers/start.sh). */
@RunWith(RobolectricTestRunner::class)
class CourseEventsTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val run = UUID.randomUUID().toString().take(8)
    private val day = 86_400_000L

    @Test
    fun aCoursesEventsListTheCoursesUpcomingEventsWithTheirDatesAndOpenOne() {
        Parse.initialize(System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin", System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/")
        val courseId = (System.nanoTime() % 1_000_000_000).toInt()
        val parseCourse = ParseObject("Course").apply { put("courseId", courseId); put("name", "Park $run"); save() }
        val now = System.currentTimeMillis()
        fun event(name: String, course: Int, start: Long) = ParseObject("Event").apply {
            put("name", name); put("shortId", "ce$run${name.length}"); put("courseId", course)
            put("startDate", Date(start)); put("endDate", Date(start)); save()
        }
        event("Spring Open $run", courseId, now + 10 * day)
        event("Summer Doubles $run", courseId, now + 40 * day)
        event("Elsewhere Cup $run", courseId + 1, now + 10 * day)
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        runBlocking { (component.appDatabase.get() as AppDatabase).courseDao().insertCourses(course(courseId, parseCourse.objectId!!)) }

        compose.onNodeWithText("Courses").performClick()
        compose.waitForIdle()
        // What the list's OpenCourseDetails does.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Course.Details(courseId)) }
        compose.waitForText("Park $run")
        compose.waitUntil(30_000) { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("See all")) }.isSuccess }
        compose.clickWhenShown("See all")

        compose.waitForText("Summer Doubles $run")
        assertTrue(compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Course.Events::class))
        val date = Instant.ofEpochMilli(now + 40 * day).atZone(ZoneOffset.UTC).toLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        compose.onNodeWithText(date).assertExists()
        assertEquals(0, compose.onAllNodes(hasText("Elsewhere Cup $run")).fetchSemanticsNodes().size)
        compose.onNodeWithText("Spring Open $run").performClick()
        compose.waitUntil(30_000) { compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Event.Details::class) }
        compose.waitForText("Register now")
    }

    private fun course(id: Int, parseId: String) = Course(
        id, parseId, "s$id", "Park $run", "park", "Town", "town", null,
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
