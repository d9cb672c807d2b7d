package com.fenvilin.android.screens.profile

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.screens.community.CommunityStandIn
import com.parse.ParseUser
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.UUID

/** The profile's account menu of a signed-in account: resetting the password and logging out. */
@RunWith(RobolectricTestRunner::class)
class ProfileAccountMenuTest {
    /**
     * Set in the rule block and read by the reset test's mail-log check.
     */
    private lateinit var email: String
    private lateinit var account: CommunityStandIn.Account

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val accounts = CommunityStandIn.signedIn {
        // A fresh username on each run, "cy" plus the first 8 characters of a random UUID, so
        // sign-ups don't collide on the server.
        val username = "cy" + UUID.randomUUID().toString().take(8)
        email = "$username@example.com"
        val json = CommunityStandIn.request("POST", CommunityStandIn.PARSE + "users",
            JSONObject().put("username", username).put("password", "secret").put("name", "Cy Chains").put("email", email))
        // Built from the POST response's objectId and sessionToken; the token lets the second test
        // change the account later.
        account = CommunityStandIn.Account(json.getString("objectId"), json.getString("sessionToken"), username, "Cy Chains")
        CommunityStandIn.logIn(account)
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Exact text match, unlike the substring waits in the players tests.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    // The stand-in writes the reset mail to mail.log in its data directory instead of sending it.
    @Test
    fun theAccountMenuSendsAPasswordResetMail() {
        compose.onNodeWithText("You").performClick()
        waitForText("Cy Chains")
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Reset my password").performClick()
        waitForText("We will send you a link to reset your password.")
        val mails = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "mail.log")
        // Polls until the file exists and holds a JSON fragment whose to field is this account's
        // email.
        compose.waitUntil(30_000) { mails.exists() && mails.readText().contains("\"to\":\"$email\"") }
    }

    // An account without an email: the server sends no mail, and the profile says the reset failed.
    @Test
    fun aPasswordResetOfAnAccountWithoutAnEmailShowsAnError() {
        // Parse's Delete operation removes the email field; the request is authorized with the
        // account's session token.
        CommunityStandIn.request("PUT", CommunityStandIn.PARSE + "users/" + account.id, JSONObject().put("email", JSONObject().put("__op", "Delete")), account.token)
        compose.onNodeWithText("You").performClick()
        waitForText("Cy Chains")
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Reset my password").performClick()
        waitForText("Something went wrong. Please try again.")
        // The success text must be absent too, so a screen showing both messages would not pass.
        compose.onNodeWithText("We will send you a link to reset your password.").assertDoesNotExist()
    }

    // The device's player is not synced yet, so the log-out first warns of it.
    @Test
    fun theAccountMenuLogsOutAfterTheUnsyncedDataWarning() {
        compose.onNodeWithText("You").performClick()
        waitForText("Cy Chains")
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Log out").performClick()
        waitForText("Log out anyway")
        compose.onNodeWithText("Log out anyway").performClick()
        // Passes once the Parse SDK reports no current user.
        compose.waitUntil(30_000) { ParseUser.getCurrentUser() == null }
    }
}
