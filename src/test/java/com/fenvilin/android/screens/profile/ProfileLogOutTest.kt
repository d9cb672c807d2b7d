package com.fenvilin.android.screens.profile

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.screens.community.CommunityStandIn
import com.parse.Parse
import com.parse.ParseUser
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** The profile's account menu logs the account out, after the warning that the device's player is not synced yet. */
@RunWith(RobolectricTestRunner::class)
class ProfileLogOutTest {
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val accounts = CommunityStandIn.signedIn {
        Parse.initialize(System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin", CommunityStandIn.PARSE)
        val username = "cy" + UUID.randomUUID().toString().take(8)
        val json = CommunityStandIn.request("POST", CommunityStandIn.PARSE + "users",
            JSONObject().put("username", username).put("password", "secret").put("name", "Cy Chains").put("email", "$username@example.com"))
        CommunityStandIn.logIn(CommunityStandIn.Account(json.getString("objectId"), json.getString("sessionToken"), username, "Cy Chains"))
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theAccountMenuLogsOutAfterTheUnsyncedDataWarning() {
        compose.onNodeWithText("You").performClick()
        waitForText("Cy Chains")
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Log out").performClick()
        waitForText("Log out anyway")
        compose.onNodeWithText("Log out anyway").performClick()
        compose.waitUntil(30_000) { ParseUser.getCurrentUser() == null }
    }
}
