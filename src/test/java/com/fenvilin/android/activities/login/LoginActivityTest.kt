/*
 * Creates a fresh account over Parse's REST API, then launches LoginActivity directly with
 * login-flow arguments, types that account's email and password, and waits for the activity to
 * finish. It then checks that Parse's current user is the new account and that the main player was
 * built from it, including the name sent at sign-up. The Firebase rule runs before the compose
 * rule because of their order values.
 */
package com.fenvilin.android.activities.login

import android.content.Intent
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.Flows
import com.parse.ParseUser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Environment variables override a local default, so the sign-up reaches whichever server the
     * run is configured for.
     */
    private val appId = System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin"
    /**
     * The trailing slash is needed because signUp appends "users" directly to this string.
     */
    private val server = System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/"

    /**
     * A getter, so the component is looked up from the running application each time it is used.
     */
    private val component get() = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent

    // The Parse user is process-wide: later tests start logged out, as a new install does.
    @After
    fun logOut() {
        // runBlocking makes the log-out finish before the next test begins.
        if (ParseUser.getCurrentUser() != null) runBlocking { (component.accountHandler.get() as AccountHandler).logOut() }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 300 tries, 100 ms apart, which is about 30 s before giving up.
        for (i in 1..300) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(100)
        }
        // Throwing AssertionError makes JUnit report the wait as a test failure.
        throw AssertionError("timed out")
    }

    /** An account at the stand-in, signed up through Parse's REST API. */
    private fun signUp(name: String) {
        val connection = URL(server + "users").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("X-Parse-Application-Id", appId)
        connection.setRequestProperty("Content-Type", "application/json")
        // The name field sent here is what the test later expects as the main player's name.
        connection.outputStream.use { it.write("""{"username":"$name","password":"secret1","email":"$name@example.com","name":"Lia Example"}""".toByteArray()) }
        // 201 is the REST success code for a created user; any other code, for example from a
        // taken username, fails the test before any UI runs.
        assertEquals(201, connection.responseCode)
    }

    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    // The log-in flow's intent (its Flows.Login.Args, as the upgrade and profile pages send them) opens
    // the log-in itself, not the intro; logging in closes it with the account signed in and its player main.
    @Test
    fun theLoginFlowsArgsOpenTheLogInWhichSignsTheAccountIn() {
        // A base-36 nanoTime suffix keeps the username unique across runs against a server that
        // keeps its accounts.
        val name = "lia" + System.nanoTime().toString(36)
        signUp(name)
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginActivity::class.java)
            .putExtra("login_flow_arg_key", Flows.Login.Args(false, false, MixpanelEventSource.PROFILE_SCREEN))
        ActivityScenario.launch<LoginActivity>(intent).use { login ->
            waitFor { compose.onAllNodes(hasText("Login help")).fetchSemanticsNodes().isNotEmpty() }
            // Logging in uses the email, not the username.
            type("Email", "$name@example.com")
            type("Password", "secret1")
            // The sibling matcher selects the log-in screen's own button rather than other
            // clickable "Log in" text.
            compose.onNode(hasText("Log in") and hasClickAction() and hasAnySibling(hasText("Login help"))).performClick()
            var finishing = false
            // onActivity takes a lambda with no result, so the finishing flag is copied into a
            // local variable and read after each call.
            waitFor { login.onActivity { finishing = it.isFinishing }; finishing }
        }
        // These checks run after use has closed the scenario; the Parse current user outlives the
        // activity.
        assertEquals(name, ParseUser.getCurrentUser()!!.username)
        val player = runBlocking { (component.playerRepository.get() as PlayerRepository).getMainPlayer() }
        assertEquals(ParseUser.getCurrentUser()!!.objectId, player!!.parseUserId)
        assertEquals("Lia Example", player.name)
    }
}
