/*
 * Checks a course link from end to end: two courses are stored in Room, the package manager must
 * resolve the link to the forwarding activity alone, and the intent that activity starts launches
 * MainActivity. The test then polls until course 8's details show and course 7's name does not.
 */
package com.fenvilin.android.activities.applinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.firebaseStartedWithoutSessions
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CourseAppLinkTest {

    // The details' refresh on opening syncs the course, whose failure (it is stored in Room alone) reports to Crashlytics.
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    /**
     * The empty rule launches nothing; ActivityScenario starts MainActivity below with the
     * forwarded intent, and this rule only reads its nodes.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aCourseLinkOpensTheCoursesDetails() {
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        // Two courses are stored so the last check can show that the link's id picks course 8 and
        // not another stored course.
        runBlocking { (component.appDatabase.get() as AppDatabase).courseDao().insertCourses(course(7), course(8)) }
        val link = Uri.parse("https://links.example/applink/course/8")

        // The manifest gives the link to the forwarding activity, which hands it to MainActivity.
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Adding the browsable category asks the question a browser asks when it opens the link.
        val handler = context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE), 0)
        // single() also fails the test if more than one activity claims the link.
        assertEquals(AppLinkForwardingActivity::class.java.name, handler.single().activityInfo.name)
        val forwarder = Robolectric.buildActivity(AppLinkForwardingActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val forwarded = shadowOf(forwarder).nextStartedActivity

        // use closes the scenario when the block ends, even when an assertion fails.
        ActivityScenario.launch<MainActivity>(forwarded).use {
            // Polls up to 300 times, 100 ms apart (about 30 s), until the details show the course
            // name.
            for (i in 1..300) { compose.waitForIdle(); if (compose.onAllNodesWithText("Course 8").fetchSemanticsNodes().isNotEmpty()) break; Thread.sleep(100) }
            compose.onNodeWithText("Course 8").assertExists()
            // Info is expected only on the course's details, so it shows that the details screen
            // opened and not a search result.
            compose.onNodeWithText("Info").assertExists()
            assertEquals(0, compose.onAllNodesWithText("Course 7").fetchSemanticsNodes().size)
        }
    }

    /**
     * Positional Course values, the same for every id except the id and the strings built from it.
     */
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
