/*
 * Seeds two follows of one account through CommunityStandIn, signs that account in, and checks
 * that Home's notification bell lists both follow events. Rule order matters: the setup at order 1
 * runs before the compose rule at order 2 starts MainActivity, so the app opens already signed in.
 */
package com.fenvilin.android.screens.community

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's bell opens the community notifications: Bob and Carl followed Ann, who is signed in. */
@RunWith(RobolectricTestRunner::class)
class CommunityNotificationsTest {
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val accounts = CommunityStandIn.signedIn {
        val ann = CommunityStandIn.signUp("Ann Ace")
        // follow takes the follower first, so here the new accounts follow ann.
        CommunityStandIn.follow(CommunityStandIn.signUp("Bob Birdie"), ann)
        CommunityStandIn.follow(CommunityStandIn.signUp("Carl Chains"), ann)
        CommunityStandIn.logIn(ann)
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun theBellListsTheNewFollowers() {
        compose.onNodeWithText("Home").performClick()
        // Waits up to 30 seconds for the count "2" (the two follows) before opening the bell.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("2")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Notifications").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Carl Chains started following you.")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Bob Birdie started following you.").assertExists()
        // Both follows are made during setup just before the test, so they fall under the same day
        // heading.
        compose.onNodeWithText("Today").assertExists()
    }
}
