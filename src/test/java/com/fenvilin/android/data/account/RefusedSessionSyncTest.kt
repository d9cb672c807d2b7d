/*
 * Drives the whole app under Robolectric against the Parse server the app was initialised with. An
 * account is signed up there, then logged in through the More tab and the intro screen's form. Its
 * session is then deleted with the server's master key, which is read from a file. After pending
 * background jobs run, the test expects the user to be signed out and the stored logged-in flag
 * cleared, while the device keeps its main player. Helpers poll the UI and the stores with a time
 * limit, since the sync and screen changes are asynchronous.
 */
package com.fenvilin.android.data.account

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.di2.AppComponent
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.runPendingJobs
import com.parse.Parse
import com.parse.ParseUser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefusedSessionSyncTest {

    /**
     * Order 0 makes the Firebase rule apply before the compose rule, at order 1, launches
     * MainActivity.
     */
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Getters look these up on each use, from the application's component and from Parse's current
     * configuration.
     */
    private val component get() = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
    private val server get() = Parse.server!!
    private val appId get() = Parse.applicationId

    @After
    fun logOut() {
        // Teardown only logs out if someone is still signed in, so a test that fails early does
        // not leave an account signed in.
        if (ParseUser.getCurrentUser() != null) runBlocking { (component.accountHandler.get() as AccountHandler).logOut() }
    }

    /**
     * Each round lets compose go idle, checks the condition, and sleeps 100 ms. The 30,000 ms cap
     * allows about 300 rounds before the test fails with an AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    /**
     * fetchSemanticsNodes returns an empty list when no node matches, instead of throwing as an
     * assertion would.
     */
    private fun waitForText(text: String) = waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * A field is matched by its label text combined with accepting text input, so the same words
     * elsewhere on screen do not match.
     */
    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    private fun mainPlayer() = runBlocking { (component.playerRepository.get() as PlayerRepository).getMainPlayer() }

    private fun loggedIn() = runBlocking { (component.dataStoreRepository.get() as DataStoreRepository).isLoggedInFlow.first() }

    /** What the stand-in's admin does with the master key: the session is gone, its token refused. */
    private fun deleteSession(token: String) {
        // The key file is taken from SERVERS_DATA_DIR when that is set, with a fixed fallback
        // directory, and is trimmed to drop a trailing newline.
        val masterKey = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()
        // Makes one master-key request, fails through check on any status other than 200, and
        // returns the body as JSON.
        fun call(method: String, path: String): JSONObject {
            val connection = URL(server + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("X-Parse-Application-Id", appId)
            connection.setRequestProperty("X-Parse-Master-Key", masterKey)
            check(connection.responseCode == 200) { "$method $path: ${connection.responseCode}" }
            return JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
        }
        // The session is found by querying for its token as URL-encoded JSON, and the first result
        // is then deleted by its objectId.
        val where = URLEncoder.encode(JSONObject().put("sessionToken", token).toString(), "UTF-8")
        call("DELETE", "sessions/" + call("GET", "sessions?where=$where").getJSONArray("results").getJSONObject(0).getString("objectId"))
    }

    // An account made at the server logs in through More, then the server ends its session: the next sync
    // (the job log-out enqueued) logs the account out and clears the stored flag, so the launch check, which
    // opens the intro for a logged-in account whose setup is unfinished, opens none.
    @Test
    fun aSessionTheServerRefusesIsLoggedOutByTheSync() {
        // A base-36 nanoTime suffix gives each run a fresh username, so repeated runs against the
        // same server do not collide.
        val name = "sid" + System.nanoTime().toString(36)
        ParseAccount().apply { this.name = "Sid Example"; username = name; setPassword("secret1"); email = "$name@example.com" }.signUp()
        // Signing up leaves the new account signed in. Logging it out first makes the log-in go
        // through the UI.
        runBlocking { (component.accountHandler.get() as AccountHandler).logOut() }
        compose.onNodeWithText("More").performClick()
        waitForText("Log in")
        compose.onNodeWithText("Log in").performClick()
        compose.waitForIdle()
        // Robolectric only records the activity the click starts, so it is launched by hand from
        // the recorded intent.
        val logIn = ActivityScenario.launch<IntroActivity>(shadowOf(compose.activity).nextStartedActivity)
        waitForText("Login help")
        type("Email", name)
        type("Password", "secret1")
        // Several nodes read "Log in". This one is the clickable node beside "Login help", which
        // is the form's button.
        compose.onNode(hasText("Log in") and hasClickAction() and hasAnySibling(hasText("Login help"))).performClick()
        var finishing = false
        // The log-in activity finishing itself is the sign that the log-in succeeded.
        waitFor { logIn.onActivity { finishing = it.isFinishing }; finishing }
        logIn.close()
        // The token is captured now because deleteSession needs it to find the session on the
        // server.
        val token = ParseUser.getCurrentUser()!!.sessionToken
        assertTrue(loggedIn())
        assertEquals(ParseUser.getCurrentUser()!!.objectId, mainPlayer()!!.parseUserId)
        // Logged in with the setup unfinished, the check opens the intro; it is stopped while the job runs.
        waitFor { shadowOf(compose.activity).nextStartedActivity?.component?.className == IntroActivity::class.java.name }
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)

        deleteSession(token)
        runPendingJobs(compose.activity)
        // Both conditions must hold: no current Parse user and the stored flag cleared.
        waitFor { ParseUser.getCurrentUser() == null && !loggedIn() }
        // The session alone ends: the device keeps its player (a log-out would clear it).
        assertNotNull(mainPlayer())

        // Drains the intents recorded so far, so the check below only sees activities started
        // after resuming.
        while (shadowOf(compose.activity).nextStartedActivity != null) continue
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        // A fixed 6-second wait of about 60 idle-and-sleep rounds is used, because the test
        // asserts that nothing starts and so there is no condition to wait for.
        val until = System.currentTimeMillis() + 6_000
        while (System.currentTimeMillis() < until) {
            compose.waitForIdle()
            Thread.sleep(100)
        }
        assertNull(shadowOf(compose.activity).nextStartedActivity)
    }
}
