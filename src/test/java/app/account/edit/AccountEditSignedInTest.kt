package app.account.edit

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.di2.AppComponent
import com.fenvilin.android.activities.login.logInThroughMore
import com.fenvilin.android.activities.login.waitFor
import com.fenvilin.android.activities.login.waitForShown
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

    private fun waitFor(condition: () -> Boolean) = compose.waitFor(condition)

    private fun waitForText(text: String) = compose.waitForShown(text)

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
        compose.logInThroughMore(username, "secret1")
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
