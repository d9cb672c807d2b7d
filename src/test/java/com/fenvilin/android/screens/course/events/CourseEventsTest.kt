/*
 * Stores a course and three check-in events at Parse, two on the course and one on the next course
 * id, then lets the app's sync job bring the course in. The test then opens the course's details
 * from the Courses tab's search, scrolls to its events' "See all" and taps it. On the events list
 * it checks that the course's events appear with a date and that the other course's event is left
 * out. Tapping an event must then open Event.Details for that event's Parse object id.
 */
package com.fenvilin.android.screens.course.events

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.runPendingJobs
import com.fenvilin.android.screens.course.courseAt
import com.fenvilin.android.screens.course.openCourseFromSearch
import com.fenvilin.android.screens.course.storeAtParse
import com.parse.ParseObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A course's events, the list its details' "See all" opens, against the server stand-ins (stubs/servers/start.sh). */
@RunWith(RobolectricTestRunner::class)
class CourseEventsTest {

    /**
     * Order 0 makes Firebase the outer rule, so it is started before the compose rule at order 1
     * launches MainActivity.
     */
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Eight characters of a random UUID end every stored name, so this test's rows are told apart
     * from rows other tests left on the same server.
     */
    private val run = UUID.randomUUID().toString().take(8)
    /**
     * One day in milliseconds, so now + 10 * day is ten days ahead.
     */
    private val day = 86_400_000L

    @Test
    fun aCoursesEventsListTheCoursesUpcomingEventsWithTheirDatesAndOpenOne() {
        // The remainder stays below 1,000,000,000, so it fits in an Int; for example,
        // 12_345_678_901_234 gives 678_901_234.
        val courseId = (System.nanoTime() % 1_000_000_000).toInt()
        storeAtParse("Course", courseAt(courseId, "Park $run", run))
        val now = System.currentTimeMillis()
        // Builds an Event and saves it synchronously, with equal start and end. Its shortId takes
        // the name's length, so the three names (20, 23 and 22 characters with the eight-character
        // run) get distinct ids.
        fun event(name: String, course: Int, start: Long) = ParseObject("Event").apply {
            put("name", name); put("shortId", "ce$run${name.length}"); put("courseId", course); put("allowCheckIn", true)
            put("startDate", Date(start)); put("endDate", Date(start)); save()
        }
        // Kept so its objectId, assigned by save(), can be compared with the opened route.
        val spring = event("Spring Open $run", courseId, now + 10 * day)
        event("Summer Doubles $run", courseId, now + 40 * day)
        // Same date as Spring Open, but on courseId + 1, so it must not be listed.
        event("Elsewhere Cup $run", courseId + 1, now + 10 * day)

        // The app's sync job, run as the device runs it, brings the course in; its row in the Courses tab's search
        // opens the details, whose events section (the course's check-in events), once loaded, has its "See all".
        runPendingJobs(compose.activity)
        compose.openCourseFromSearch(run, "Park $run")
        // Up to 300 tries 100 ms apart, about 30 s; runCatching absorbs failures until the loaded
        // section has the nodes to scroll to.
        for (i in 1..300) {
            compose.waitForIdle()
            if (runCatching {
                compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Spring Open $run"))
                // The events' "See all" ends their section (the reviews' own comes after).
                compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("See all"))
                // After scrolling, the first "See all" in the tree is the events' one.
                compose.onAllNodesWithText("See all")[0].performClick()
            }.isSuccess) break
            Thread.sleep(100)
        }
        compose.waitUntil(30_000) { compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Course.Events::class) }
        compose.waitForIdle()
        compose.waitForText("Summer Doubles $run")
        compose.onNodeWithText("Upcoming events").assertExists()
        // The screen must format the later event's date like this: now + 40 days, in UTC, in the
        // default locale's medium style.
        val date = Instant.ofEpochMilli(now + 40 * day).atZone(ZoneOffset.UTC).toLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        compose.onNodeWithText(date).assertExists()
        // fetchSemanticsNodes counts matches without failing when there are none, so zero proves
        // the other course's event is absent.
        assertEquals(0, compose.onAllNodes(hasText("Elsewhere Cup $run")).fetchSemanticsNodes().size)
        compose.onNodeWithText("Spring Open $run").performClick()
        // The event opens its details.
        compose.waitUntil(30_000) { compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Event.Details::class) }
        // toRoute decodes the destination's arguments; its eventListingId must equal the object id
        // Parse gave the saved event.
        assertEquals(spring.objectId, compose.activity.navController.currentBackStackEntry!!.toRoute<ComposeScreens.Event.Details>().eventListingId)
    }
}
