/*
 * Signs up a new account with a random username and logs it in with an empty name before the
 * activity starts. It then opens the Home tab and waits up to 30 s for the "Get started" prompt.
 * The rule orders make this work: Firebase starts first, then the account is logged in, and only
 * then does the compose rule launch MainActivity.
 */
package com.fenvilin.android.screens.home

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.screens.community.CommunityStandIn
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** Home for a signed-in account that has a username and no name. */
@RunWith(RobolectricTestRunner::class)
class HomeNamelessAccountTest {
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val accounts = CommunityStandIn.signedIn {
        // The 8-character UUID prefix keeps the username unique from run to run, so the POST to
        // users makes a new account each time.
        val username = "nameless" + UUID.randomUUID().toString().take(8)
        val json = CommunityStandIn.request("POST", CommunityStandIn.PARSE + "users", JSONObject().put("username", username).put("password", "secret"))
        // Logs in with the objectId and sessionToken that the sign-up response returned, and
        // leaves the last field empty.
        CommunityStandIn.logIn(CommunityStandIn.Account(json.getString("objectId"), json.getString("sessionToken"), username, ""))
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun theHomeTabOpensForAnAccountWithoutAName() {
        compose.onNodeWithText("Home").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Get started")).fetchSemanticsNodes().isNotEmpty() }
    }
}
