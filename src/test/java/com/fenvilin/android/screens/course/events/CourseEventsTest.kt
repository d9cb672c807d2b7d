package com.fenvilin.android.screens.course.events

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.parse.ParseObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A course's events, the list its details open, against the server stand-ins (stubs/servers/start.sh). */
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
        val courseId = (System.nanoTime() % 1_000_000_000).toInt()
        val parseCourse = ParseObject("Course").apply { put("courseId", courseId); put("name", "Park $run"); save() }
        val now = System.currentTimeMillis()
        fun event(name: String, course: Int, start: Long) = ParseObject("Event").apply {
            put("name", name); put("shortId", "ce$run${name.length}"); put("courseId", course)
            put("startDate", Date(start)); put("endDate", Date(start)); save()
        }
        val spring = event("Spring Open $run", courseId, now + 10 * day)
        event("Summer Doubles $run", courseId, now + 40 * day)
        event("Elsewhere Cup $run", courseId + 1, now + 10 * day)

        compose.onNodeWithText("Courses").performClick()
        compose.waitForIdle()
        // What the details' "See all" of their events does (CourseDetailsViewModel.onShowAllEventsClicked).
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Course.Events(parseCourse.objectId!!)) }
        compose.waitForText("Summer Doubles $run")
        assertTrue(compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Course.Events::class))
        compose.onNodeWithText("Upcoming events").assertExists()
        val date = Instant.ofEpochMilli(now + 40 * day).atZone(ZoneOffset.UTC).toLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        compose.onNodeWithText(date).assertExists()
        assertEquals(0, compose.onAllNodes(hasText("Elsewhere Cup $run")).fetchSemanticsNodes().size)
        compose.onNodeWithText("Spring Open $run").performClick()
        // The event opens its details.
        compose.waitUntil(30_000) { compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Event.Details::class) }
        assertEquals(spring.objectId, compose.activity.navController.currentBackStackEntry!!.toRoute<ComposeScreens.Event.Details>().eventListingId)
    }
}
