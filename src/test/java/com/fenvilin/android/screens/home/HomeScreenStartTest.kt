package com.fenvilin.android.screens.home

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenStartTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    // The program starts on the Courses tab (MainActivityViewModel.isMapTabEnabled); the bar's Home tab opens this screen.
    @Test
    fun theHomeTabShowsTheHomeScreenWithTheGetStartedPromptWhileNoRoundIsActive() {
        compose.onNodeWithText("Home").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Get started")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Get started").assertExists()
    }
}
