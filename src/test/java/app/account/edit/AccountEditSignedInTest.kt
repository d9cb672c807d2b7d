package app.account.edit

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.di2.AppComponent
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.runPendingJobs
import com.fenvilin.android.screens.community.CommunityStandIn
import com.parse.Parse
import com.parse.ParseUser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/**
 * The profile edit of an account logged in through More, after the sync job that each start with an account runs: the new
 * name is saved at the Parse stand-in and shown on the profile.
 */
@RunWith(RobolectricTestRunner::class)
class AccountEditSignedInTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val component get() = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent

    // The Parse user is process-wide: later tests start logged out, as a new install does.
    @After
    fun logOut() {
        if (ParseUser.getCurrentUser() != null) runBlocking { (component.accountHandler.get() as AccountHandler).logOut() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    private fun waitForText(text: String) = waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    private fun next() = compose.onNode(hasText("Next") and hasClickAction()).performClick()

    private fun ActivityScenario<IntroActivity>.finishing(): Boolean {
        var finishing = false
        onActivity { finishing = it.isFinishing }
        return finishing
    }

    /** The account's _User row, read with the stand-in's master key. */
    private fun storedUser(id: String): JSONObject {
        val masterKey = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()
        val connection = URL(Parse.server + "users/" + id).openConnection() as HttpURLConnection
        connection.setRequestProperty("X-Parse-Application-Id", Parse.applicationId)
        connection.setRequestProperty("X-Parse-Master-Key", masterKey)
        return JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
    }

    @Test
    fun anAccountsNameEditIsSavedAtTheServerAndShownOnTheProfile() {
        val username = "bea" + System.nanoTime().toString(36)
        val id = CommunityStandIn.request("POST", CommunityStandIn.PARSE + "users", JSONObject().put("username", username)
            .put("password", "secret1").put("name", "Bea Tour").put("email", "$username@example.com")).getString("objectId")
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // More -> Log in: the intro activity that the row starts, at its log-in.
        compose.onNodeWithText("More").performClick()
        waitForText("Log in")
        compose.onNodeWithText("Log in").performClick()
        compose.waitForIdle()
        val logIn = ActivityScenario.launch<IntroActivity>(shadowOf(compose.activity).nextStartedActivity)
        waitForText("Login help")
        type("Email", username)
        type("Password", "secret1")
        compose.onNode(hasText("Log in") and hasClickAction() and hasAnySibling(hasText("Login help"))).performClick()
        waitFor { logIn.finishing() }
        logIn.close()
        // The launch check opens the onboarding for the logged-in account; MainActivity waits behind it.
        var started: Intent? = null
        waitFor { started = shadowOf(compose.activity).nextStartedActivity; started?.component?.className == IntroActivity::class.java.name }
        val onboarding = ActivityScenario.launch<IntroActivity>(started)
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        waitForText("Upgrade")
        onboarding.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitForText("What brings you here?")
        compose.onNodeWithText("Yes, I have played before").performClick()
        next()
        waitForText("What motivates you?")
        compose.onNodeWithText("Have fun").performClick()
        next()
        waitForText("You are in the right place.")
        next()
        waitForText("Find courses near you")
        next()
        // The location request is refused: the onboarding goes on without it.
        var request: ShadowActivity.PermissionsRequest? = null
        waitFor { onboarding.onActivity { request = shadowOf(it).lastRequestedPermission }; request != null }
        onboarding.onActivity { it.onRequestPermissionsResult(request!!.requestCode, request!!.requestedPermissions, IntArray(request!!.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }) }
        waitForText("Turn on notifications")
        next()
        waitFor { onboarding.finishing() }
        onboarding.close()
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        // The device runs the sync job that the Application enqueued, as at each start with an account: its account step
        // counts the run on the account and saves it eventually.
        runPendingJobs(compose.activity)
        waitFor { ParseUser.getCurrentUser()?.has("runCount") == true }

        // You -> the profile photo: the edit, with the account's name.
        compose.onNodeWithText("You").performClick()
        waitForText("Bea Tour")
        compose.onNodeWithContentDescription("Profile photo").performClick()
        waitFor { compose.onAllNodes(hasSetTextAction() and hasText("Bea Tour")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("Bea Tour")).performTextReplacement("Bea Third")
        compose.onNodeWithText("Save").performClick()
        // Saved, the edit closes and the profile shows the new name, which the stand-in holds.
        waitFor { compose.onAllNodes(hasText("Save")).fetchSemanticsNodes().isEmpty() }
        waitForText("Bea Third")
        assertEquals("Bea Third", storedUser(id).getString("name"))
    }
}
