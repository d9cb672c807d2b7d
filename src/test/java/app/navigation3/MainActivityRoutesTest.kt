package app.navigation3

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import com.fenvilin.android.activities.ScorecardActivity
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.main.MainActivityOnCreateLambda3
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.MainActivityGraphs.CourseGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityRoutesTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String, present: Boolean) {
        repeat(600) {
            compose.waitForIdle()
            if (compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() == present) return
            Thread.sleep(50)
        }
        throw AssertionError("\"$text\" ${if (present) "never shown" else "still shown"}")
    }

    // The activity's FAQ link (the map-my-round sheet's) opens the in-app web view inside the current tab's graph;
    // opening a scorecard (Home's active scorecards, openScorecard) reaches its activity destination.
    @Test
    fun theFaqLinkOpensTheWebViewAndTheScorecardActionStartsTheScorecardActivity() {
        waitForText("Courses", present = true)
        compose.runOnUiThread { compose.activity.onFaqClicked() }
        waitForText("FAQ and help", present = true)
        // The program starts on the Courses tab: the web view opens in that tab's graph.
        assertTrue(compose.activity.navController.currentBackStackEntry!!.destination.parent!!.hasRoute<CourseGraph>())

        compose.runOnUiThread {
            MainActivityOnCreateLambda3(compose.activity)(ToActivity(ComposeActivities.Scorecard(7, null, false)))
        }
        // The intent carries the route's arguments, from which the scorecard activity reads the round to open.
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(ScorecardActivity::class.java.name, started.component?.className)
        assertEquals(ComposeActivities.Scorecard(7, null, false), SavedStateHandle.createHandle(null, started.extras).toRoute<ComposeActivities.Scorecard>())
    }
}
