package com.fenvilin.android.screens.community

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The You tab's connections, opened from the profile's follow counts: Ann (in the community) follows Cy
 * and played a round with Bob, who is suggested to her; she follows him too.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityConnectionsTest {
    private lateinit var ann: CommunityStandIn.Account

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val accounts = CommunityStandIn.signedIn {
        val bob = CommunityStandIn.signUp("Bob Birdie")
        ann = CommunityStandIn.signUp("Ann Ace")
        val community = JSONObject().put("community", JSONObject().put("status", "opted-in"))
        CommunityStandIn.request("PUT", CommunityStandIn.PARSE + "users/" + ann.id, JSONObject().put("settings", community), ann.token)
        CommunityStandIn.playedTogether(ann, bob)
        CommunityStandIn.follow(ann, CommunityStandIn.signUp("Cy Chains"))
        CommunityStandIn.logIn(ann)
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun following() =
        CommunityStandIn.request("GET", CommunityStandIn.API + "v1/community/me/following", null, ann.token).getInt("total_count")

    @Test
    fun theProfilesFollowCountOpensConnectionsWhereFollowingASuggestedPlayerListsHim() {
        compose.onNodeWithText("You").performClick()
        // The header's counts: 1 following (Cy), 0 followers.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Following") and hasText("1")).fetchSemanticsNodes().isNotEmpty() }
        // The header and the suggestions may be relaid by their loads between the check and the click: retry it.
        for (i in 1..50) { if (runCatching { compose.onNode(hasText("Following") and hasText("1")).performClick() }.isSuccess) break; Thread.sleep(100) }
        waitForText("Bob Birdie")
        for (i in 1..50) { if (runCatching { compose.onNodeWithText("Follow").performClick() }.isSuccess) break; Thread.sleep(100) }
        compose.waitUntil(30_000) { following() == 2 }
        // The following tab loads its list (and its count) when opened.
        compose.onNodeWithText("0 following").performClick()
        waitForText("Cy Chains")
        waitForText("Bob Birdie")
        waitForText("2 following")
    }
}
