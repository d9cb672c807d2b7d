package com.fenvilin.android.activities

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RenteFenActivityTest {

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

    // With no throws yet, the throws list's measure action opens the measuring activity through the Main
    // graph's RenteFen destination; that activity's graph opens at the measure screen.
    @Test
    fun measureFromTheThrowsListOpensTheMeasureScreen() {
        compose.onNodeWithText("You").performClick()
        compose.waitForIdle()
        // With no throws the profile draws no throws section, and no other control opens the list: its route.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Disc.Throws.List) }
        waitFor(hasContentDescription("Measure a throw"))
        compose.onNodeWithContentDescription("Measure a throw").performClick()
        compose.waitForIdle()

        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(RenteFenActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(RenteFenActivity::class.java, started).setup()
        waitFor(hasText("Measure throw"))
    }
}
