package com.fenvilin.android.screens.community

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import app.community.connections.CommunityConnectionsState
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The You tab's connections: Ann played a round with Bob, who is suggested to her; she follows him. */
@RunWith(RobolectricTestRunner::class)
class CommunityConnectionsTest {
    private lateinit var ann: CommunityStandIn.Account

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val accounts = CommunityStandIn.signedIn {
        val bob = CommunityStandIn.signUp("Bob Birdie")
        ann = CommunityStandIn.signUp("Ann Ace")
        CommunityStandIn.playedTogether(ann, bob)
        CommunityStandIn.logIn(ann)
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun following() =
        CommunityStandIn.request("GET", CommunityStandIn.API + "v1/community/me/following", null, ann.token).getInt("total_count")

    @Test
    fun followingASuggestedPlayerShowsHimInTheFollowingList() {
        compose.onNodeWithText("You").performClick()
        // What the profile's connections button does (ProfileViewModel.navigateToConnections).
        compose.runOnUiThread {
            compose.activity.navController.navigate(
                ComposeScreens.Community.Connections(CommunityConnectionsState.ViewType.SUGGESTED, MixpanelEventSource.MY_COMMUNITY_PROFILE),
            )
        }
        waitForText("Bob Birdie")
        compose.onNodeWithText("Follow").performClick()
        compose.waitUntil(10_000) { following() == 1 }
        // The following tab loads its list (and its count) when opened.
        compose.onNodeWithText("0 following").performClick()
        waitForText("Bob Birdie")
        waitForText("1 following")
    }
}
