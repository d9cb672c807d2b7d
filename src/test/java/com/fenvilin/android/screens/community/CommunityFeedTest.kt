package com.fenvilin.android.screens.community

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.parse.ParseObject
import com.parse.ParseQuery
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The community feed on the Home tab, against the server stand-ins: Ann follows Bob, both posted a
 * round, Ann after one she finished without sharing; Ann is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityFeedTest {
    private lateinit var bob: CommunityStandIn.Account
    private lateinit var bobsPost: String

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val accounts = CommunityStandIn.signedIn {
        bob = CommunityStandIn.signUp("Bob Birdie")
        bobsPost = CommunityStandIn.postRound(bob, "Evening round")
        val ann = CommunityStandIn.signUp("Ann Ace")
        CommunityStandIn.postRound(ann, "Quiet round", shared = false)
        CommunityStandIn.postRound(ann, "Morning round")
        CommunityStandIn.follow(ann, bob)
        CommunityStandIn.logIn(ann)
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theFeedShowsBothPostsAndANiceIsStoredAndCounted() {
        compose.onNodeWithText("Home").performClick()
        // Ann's unshared round first (the timeline's unposted items), then the posts.
        waitForText("Quiet round")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Morning round"))
        showBobsPost()
        compose.onNodeWithText("Bob Birdie").assertExists()

        // Newest first: Ann's round, then Bob's.
        compose.onAllNodesWithContentDescription("Nices").onLast().performClick()
        compose.waitUntil(30_000) { niceCount(bobsPost) == 1 }
        // The stand-in may store the nice before the app has its answer: wait for the count on screen.
        waitForText("1")
    }

    @Test
    fun aReportNeedsItsDetailsAndIsThenStoredAtTheStandIn() {
        compose.onNodeWithText("Home").performClick()
        waitForText("Quiet round")
        showBobsPost()
        // Only other players' posts have the menu.
        compose.onNodeWithContentDescription("Report").performClick()
        compose.onNodeWithText("Report").performClick()
        waitForText("Spam")
        compose.onNodeWithText("Spam").performClick()
        val sheet = compose.onAllNodes(hasScrollAction()).onLast()
        sheet.performScrollToNode(hasText("Submit"))
        compose.onNodeWithText("Submit").performClick()
        // The code's answer to a report without details.
        waitForText("Could not add the detail.")
        assertEquals(0, reports(bobsPost))

        compose.onNode(hasSetTextAction()).performTextInput("Not a real round")
        sheet.performScrollToNode(hasText("Submit"))
        compose.onNodeWithText("Submit").performClick()
        compose.waitUntil(30_000) { reports(bobsPost) == 1 }
    }

    private fun showBobsPost() = compose.onNode(hasScrollAction()).performScrollToNode(hasText("Evening round"))

    private fun niceCount(postId: String) =
        (ParseQuery.getQuery<ParseObject>("CommunityPost").get(postId).getList<Any>("nicedBy") ?: emptyList()).size

    private fun reports(postId: String) =
        ParseQuery.getQuery<ParseObject>("CommunityReport").whereEqualTo("post", ParseObject.createWithoutData("CommunityPost", postId)).count()
}
