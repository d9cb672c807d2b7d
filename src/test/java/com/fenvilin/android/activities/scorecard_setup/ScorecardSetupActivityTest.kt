package com.fenvilin.android.activities.scorecard_setup

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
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

    // Play (no course picked) opens the setup activity through the Main graph's ScorecardSetup destination; with
    // no quick-start course its Loading screen gives way to the course selection.
    @Test
    fun playOpensTheSetupAtTheCourseSelection() {
        waitFor(hasText("Courses"))
        compose.runOnUiThread { compose.activity.viewModel.onPlayClicked() }
        compose.waitForIdle()
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(ScorecardSetupActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(ScorecardSetupActivity::class.java, started).setup()
        waitFor(hasText("Create custom scorecard"))
    }
}
