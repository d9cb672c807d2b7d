/*
 * Runs the login-help password reset end to end against a Parse server reached over HTTP. An
 * account is created through the REST users endpoint, then the Compose UI is driven from
 * MainActivity's More tab into IntroActivity's reset form. Mail delivery is checked by counting
 * lines in a mail log that carry the reset template and the recipient. The firebase rule has order
 * 0, so it runs before the compose rule launches MainActivity. The server address, app id and mail
 * directory come from environment variables with local defaults.
 */
package com.fenvilin.android.screens.account.login.help

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val appId = System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin"
    private val server = System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/"

    // The stand-in's mail adapter writes each mail to mail.log in its data directory.
    private val mails = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "mail.log")

    /**
     * Polls up to 300 times, sleeping 100 ms between tries (about 30 seconds), because the text
     * may appear only after a server reply. It throws instead of returning false.
     */
    private fun waitForText(text: String) {
        for (i in 1..300) {
            compose.waitForIdle()
            if (compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $text")
    }

    /** An account at the stand-in, signed up through Parse's REST API (the app stays logged out). */
    private fun signUp(name: String) {
        val connection = URL(server + "users").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("X-Parse-Application-Id", appId)
        connection.setRequestProperty("Content-Type", "application/json")
        // The body is built by string templating, so name must contain no JSON-special characters;
        // the names this test generates are alphanumeric.
        connection.outputStream.use { it.write("""{"username":"$name","password":"secret1","email":"$name@example.com"}""".toByteArray()) }
        // Any code other than 201 fails the test before the UI is touched.
        assertEquals(201, connection.responseCode)
    }

    /**
     * Counts lines, which assumes one record per mail; a missing file counts as no mail.
     */
    private fun resetMailsTo(email: String) = if (mails.exists()) mails.readLines().count { it.contains("\"passwordReset\"") && it.contains("\"to\":\"$email\"") } else 0

    // More -> Log in -> Login help: the email's account gets a reset mail from the server, and the
    // screen says so; an address with no account gets the same answer and no mail.
    @Test
    fun loginHelpSendsTheResetMailOfTheAccount() {
        // Base-36 nanoTime gives each run a fresh username and email, so accounts and mails from
        // earlier runs don't change the counts.
        val name = "reset" + System.nanoTime().toString(36)
        signUp(name)
        compose.onNodeWithText("More").performClick()
        waitForText("Log in")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Log in"))
        compose.onNodeWithText("Log in").performClick()
        compose.waitForIdle()
        // Robolectric records the intent started by the Log in click without launching it, so the
        // test launches IntroActivity itself from that intent.
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<IntroActivity>(intent).use {
            waitForText("Login help")
            compose.onNodeWithText("Login help").performClick()
            waitForText("Reset password")
            compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("nobody$name@example.com")
            compose.onNode(hasText("Reset password") and hasClickAction()).performClick()
            waitForText("We will send you a link to reset your password.")
            compose.onNode(hasText("OK") and hasClickAction()).performClick()
            // The reply for an unknown address is the same message, so only the mail count tells
            // the two cases apart.
            assertEquals(0, resetMailsTo("nobody$name@example.com"))

            // The field is found by its typed text, not by its Email label, because it now shows
            // the address.
            compose.onNode(hasSetTextAction() and hasText("nobody$name@example.com")).performTextReplacement("$name@example.com")
            compose.onNode(hasText("Reset password") and hasClickAction()).performClick()
            waitForText("We will send you a link to reset your password.")
            assertEquals(1, resetMailsTo("$name@example.com"))
        }
    }
}
