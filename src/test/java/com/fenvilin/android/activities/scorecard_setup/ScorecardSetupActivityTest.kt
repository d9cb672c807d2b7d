package com.fenvilin.android.activities.scorecard_setup

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.fenvilin.android.activities.ScorecardActivity
import com.fenvilin.android.activities.clickWhenShown
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.nextStartedActivity
import com.fenvilin.android.activities.openSetupFromPlay
import com.fenvilin.android.activities.seedPlayedCourseWithALayout
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.runPendingJobs
import com.fenvilin.android.screens.course.courseAt
import com.fenvilin.android.screens.course.openCourseFromSearch
import com.fenvilin.android.screens.course.storeAtParse
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScorecardSetupActivityTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(matcher: SemanticsMatcher) {
        for (i in 1..100) {
            compose.waitForIdle()
            if (compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        compose.onNode(matcher).assertExists()
    }

    // Play, the navigation bar's "Start a round" (no course picked), opens the setup activity through the Main
    // graph's ScorecardSetup destination; with no quick-start course its Loading screen gives way to the course
    // selection.
    @Test
    fun playOpensTheSetupAtTheCourseSelection() {
        openSetupFromPlay(compose)
        waitFor(hasText("Create custom scorecard"))
    }

    // A course's details (the course and its layout stored at the Parse stand-in, brought in by the app's sync job):
    // "Start round" opens the setup at the course's layouts; the layout, the device's player Ann, Create scorecard:
    // the round's scoring, a round at that course.
    @Test
    fun aCoursesStartRoundOpensTheSetupAtItsLayoutsAndARoundThere() {
        val run = UUID.randomUUID().toString().take(8)
        val courseId = (System.nanoTime() % 1_000_000_000).toInt()
        seedPlayedCourseWithALayout() // Ann, the device's player (its course 5 plays no part here)
        storeAtParse("Course", courseAt(courseId, "Tourmaline Woods $run", run))
        val holes = JSONArray((0..2).map { JSONObject().put("holeId", "t$it").put("name", "${it + 1}").put("par", 3) })
        storeAtParse("CourseLayout", JSONObject().put("layoutId", courseId).put("courseId", courseId).put("name", "Main tees").put("status", "active").put("holes", holes))
        runPendingJobs(compose.activity)
        compose.openCourseFromSearch(run, "Tourmaline Woods $run")
        // The details asked for the location permission (an activity of the system's, not answered: location stays off).
        shadowOf(compose.activity).clearNextStartedActivities()
        compose.clickWhenShown("Start round")
        val setup = Robolectric.buildActivity(ScorecardSetupActivity::class.java, compose.nextStartedActivity(compose.activity)).setup().get()
        compose.clickWhenShown("Main tees")
        compose.clickWhenShown("Confirm layout")
        compose.clickWhenShown("Ann")
        compose.clickWhenShown("Continue")
        compose.clickWhenShown("Create scorecard")
        val scoring = compose.nextStartedActivity(setup)
        assertEquals(ScorecardActivity::class.java.name, scoring.component?.className)
        Robolectric.buildActivity(ScorecardActivity::class.java, scoring).setup()
        compose.waitForText("Hole 1 · Par 3")
        val scorecards = ApplicationProvider.getApplicationContext<FenviLinApplication>().scorecardRepository as RoomScorecardRepository
        val round = runBlocking(Dispatchers.IO) { scorecards.getScorecardById(scorecards.getLatestScorecardId()!!) }!!
        assertEquals(Triple(courseId, courseId, "Tourmaline Woods $run"), Triple(round.courseId, round.courseLayoutId, round.courseName))
    }
}
