package com.fenvilin.android.screens.more

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.main.MainActivity
import androidx.navigation.NavDestination.Companion.hasRoute
import com.fenvilin.android.navigation.ComposeScreens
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

    private fun scrollTo(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    // The bar's More tab lists its rows (logged out: Log in first) and the social footer. A link row opens
    // its page in the in-app web view, Log in opens the intro's log-in, and the footer's Instagram button
    // goes through the view model's event to the network's web page, since the app is not installed here.
    @Test
    fun theMoreTabListsItsRowsAndEachOpensItsScreenOrLink() {
        compose.onNodeWithText("More").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Log in")).fetchSemanticsNodes().isNotEmpty() }
        scrollTo("FAQ and support")
        compose.onNodeWithText("FAQ and support").performClick()
        compose.waitUntil(30_000) { compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.WebView::class) }
        compose.runOnUiThread { compose.activity.navController.popBackStack() }
        compose.waitForIdle()

        scrollTo("Log in")
        compose.onNodeWithText("Log in").performClick()
        compose.waitForIdle()
        assertEquals(IntroActivity::class.java.name, shadowOf(compose.activity).nextStartedActivity.component!!.className)

        scrollTo("Social")
        val clickable = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())).fetchSemanticsNodes()
        // The footer's two buttons are the list's last clickables: Instagram, then Facebook.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction()))[clickable.size - 2].performClick()
        compose.waitForIdle()
        assertEquals("https://instagram.com/exampleapp", shadowOf(compose.activity).nextStartedActivity.dataString)
    }
}
