/*
 * Drives a posted round's screen from the Home feed: nicing it, listing who niced it, following a
 * nicer from their profile, listing the author's followers, reporting his profile and opening the
 * round's track on a map. The rule at order 1 builds the accounts and the post over REST before
 * MainActivity launches. Each test begins with openBobsRound. Results are checked at the server,
 * through ParseQuery or the community API with ann's token, as well as on screen.
 */
package com.fenvilin.android.screens.community

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.navigation.toRoute
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.google.maps.android.PolyUtil
import com.parse.ParseObject
import com.parse.ParseQuery
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A post's round from the Home feed, against the server stand-ins: Bob posted a round, with the
 * track he walked, that Cal niced; Ann follows Bob and is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPostRoundTest {
    private lateinit var ann: CommunityStandIn.Account
    private lateinit var bob: CommunityStandIn.Account
    private lateinit var cal: CommunityStandIn.Account
    private lateinit var bobsPost: String
    /**
     * Three (latitude, longitude) points, sent as the scorecard's summary track and compared with
     * the map route's decoded polyline.
     */
    private val track = listOf(45.0 to 10.0, 45.0012 to 10.0021, 45.0031 to 9.9987)

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val accounts = CommunityStandIn.signedIn {
        bob = CommunityStandIn.signUp("Bob Birdie")
        bobsPost = CommunityStandIn.postRound(bob, "Evening round", track)
        cal = CommunityStandIn.signUp("Cal Chains")
        // cal's nice is made before ann exists, so the round opens with one nice, and ann's nice
        // makes two.
        CommunityStandIn.request("PUT", CommunityStandIn.API + "v1/community/posts/$bobsPost/nice", null, cal.token)
        ann = CommunityStandIn.signUp("Ann Ace")
        CommunityStandIn.follow(ann, bob)
        CommunityStandIn.logIn(ann)
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Ends on the round's screen, recognised by the label for cal's single nice.
     */
    private fun openBobsRound() {
        compose.onNodeWithText("Home").performClick()
        waitForText("Evening round")
        // The feed may relay its posts between the check and the click: retry both.
        for (i in 1..50) { if (runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Evening round")); compose.onNodeWithText("Evening round").performClick() }.isSuccess) break; Thread.sleep(100) }
        waitForText("Nices 1")
    }

    /** Clicks [text], again while the profile's loads relay it between the check and the click. */
    private fun click(text: String) {
        // Up to 50 tries, 100 ms apart; the last call outside the loop lets a final failure
        // surface as the test's error.
        for (i in 1..50) { if (runCatching { compose.onNodeWithText(text).performClick() }.isSuccess) return; Thread.sleep(100) }
        compose.onNodeWithText(text).performClick()
    }

    /**
     * Server-side length of nicedBy; a missing list counts as 0.
     */
    private fun nices() = ParseQuery.getQuery<ParseObject>("CommunityPost").get(bobsPost).getList<Any>("nicedBy")?.size ?: 0

    /**
     * Reads the relation status from ann's side, for example "following" once her follow is
     * stored.
     */
    private fun annFollows(account: CommunityStandIn.Account) =
        CommunityStandIn.request("GET", CommunityStandIn.API + "v1/community/users/${account.id}", null, ann.token)
            .getJSONObject("data").getJSONObject("relation_from_self").getString("status")

    @Test
    fun aNicedRoundListsWhoNicedItAndOneOfThemIsFollowedFromTheirProfile() {
        openBobsRound()
        compose.onNodeWithContentDescription("Nices").performClick()
        // Waits on the server before the label, because the stored nice and the screen's count may
        // arrive in either order.
        compose.waitUntil(30_000) { nices() == 2 }
        waitForText("Nices 2")

        compose.onNodeWithText("Nices 2").performClick()
        waitForText("Cal Chains")
        waitForText("Ann Ace")

        compose.onNodeWithText("Cal Chains").performClick()
        waitForText("@" + cal.username)
        waitForText("Follow")
        click("Follow")
        compose.waitUntil(30_000) { annFollows(cal) == "following" }
        waitForText("Following")
    }

    @Test
    fun theAuthorsFollowersAreListedFromHisProfile() {
        openBobsRound()
        compose.onNodeWithText("Bob Birdie").performClick()
        waitForText("Followers")
        click("Followers")
        // One follower: ann's follow from setup.
        waitForText("1 follower")
        waitForText("Ann Ace")
    }

    @Test
    fun aProfileReportNeedsItsDetailsAndIsThenStoredWithItsReasons() {
        openBobsRound()
        compose.onNodeWithText("Bob Birdie").performClick()
        waitForText("Followers")
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Report").performClick()
        waitForText("Spam")
        compose.onNodeWithText("Spam").performClick()
        // Two reasons are picked; the final assertion expects both stored, as lowercase hyphenated
        // values.
        compose.onNodeWithText("Impersonating someone else").performClick()
        val sheet = compose.onAllNodes(hasScrollAction()).onLast()
        sheet.performScrollToNode(hasText("Submit"))
        compose.onNodeWithText("Submit").performClick()
        // The code's answer to a report without details.
        waitForText("This field is required.")
        // The required-field message is shown and no report is stored yet.
        assertEquals(0, profileReports().size)

        compose.onNode(hasSetTextAction()).performTextInput("Not the real Bob")
        sheet.performScrollToNode(hasText("Submit"))
        compose.onNodeWithText("Submit").performClick()
        compose.waitUntil(30_000) { profileReports().size == 1 }
        assertEquals(setOf("spam", "impersonating-someone-else"), profileReports().single().getList<String>("reasons")!!.toSet())
    }

    @Test
    fun theRoundsTrackOpensOnItsMap() {
        openBobsRound()
        compose.onNodeWithText("Map").performClick()
        waitForText("Long tees")
        // The route is read from the navigation back stack on the UI thread. Its courseName and
        // polyline come from the course and track that postRound gave the scorecard.
        val route = compose.runOnUiThread { compose.activity.navController.currentBackStackEntry!!.toRoute<ComposeScreens.Community.ScorecardMap>() }
        assertEquals("Maple Hill", route.courseName)
        val decoded = PolyUtil.decode(route.summaryPolyline)
        assertEquals(track.size, decoded.size)
        // The track's values have at most four decimals, which the standard five-decimal polyline
        // encoding keeps, so a 1e-6 tolerance holds.
        track.zip(decoded).forEach { (point, shown) ->
            assertEquals(point.first, shown.latitude, 1e-6)
            assertEquals(point.second, shown.longitude, 1e-6)
        }
    }

    private fun profileReports() =
        ParseQuery.getQuery<ParseObject>("CommunityReport").whereEqualTo("profile", ParseObject.createWithoutData("_User", bob.id)).find()
}
