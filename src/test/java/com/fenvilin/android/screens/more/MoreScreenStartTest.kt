package com.fenvilin.android.screens.more

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreScreenStartTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    // The bar's More tab opens this screen; its footer's first button (Instagram) goes through the view model's
    // event to the network's web page, since the app is not installed here.
    @Test
    fun theMoreTabShowsTheSocialFooterAndItsInstagramButtonOpensThePage() {
        compose.onNodeWithText("More").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Social")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())).onFirst().performClick()
        compose.waitForIdle()
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals("https://instagram.com/exampleapp", started.dataString)
    }
}
