package com.fenvilin.android.activities.tour

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.openSetupFromPlay
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeActivities
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RenleTraActivityTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(matcher: SemanticsMatcher) {
        for (i in 1..300) {
            compose.waitForIdle()
            if (compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        compose.onNode(matcher).assertExists()
    }

    // The setup graph's pro tour destination opens RenleTraActivity at its welcome page; Continue shows the
    // feature list, whose purchase button asks a signed-out, unpaid user to sign up, and a card opens its feature.
    // No control of this version emits the pro tour's route, so the test navigates the setup's graph to it.
    @Test
    fun theTourStepsFromTheWelcomeThroughTheListToAFeature() {
        val setup = openSetupFromPlay(compose) as ScorecardSetupActivity
        compose.runOnUiThread { setup.navController.navigate(ComposeActivities.RenleTra(true, MixpanelEventSource.PROFILE_PAGE)) }
        compose.waitForIdle()
        val started = shadowOf(setup).nextStartedActivity
        assertEquals(RenleTraActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(RenleTraActivity::class.java, started).setup()

        waitFor(hasText("Continue"))
        compose.onNodeWithText("Continue").performClick()
        waitFor(hasText("Course stats"))
        waitFor(hasText("Keep score from your wrist."))
        compose.onNodeWithText("Sign up").assertExists()
        compose.onNodeWithText("Course stats").performClick()
        waitFor(hasText("Hole-by-hole averages, birdie rates and more."))
    }
}
