package com.fenvilin.android.activities.scorecard_setup

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.openSetupFromPlay
import com.fenvilin.android.firebaseStartedWithoutSessions
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
