package app.account.edit

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.di2.AppComponent
import braze.BrazeManager
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.parse.Parse
import com.parse.ParseUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountEditScreenTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val component get() = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
    private val accounts get() = component.accountHandler.get() as AccountHandler
    private val players get() = component.playerRepository.get() as PlayerRepository

    // The Parse user is process-wide: later tests start logged out.
    @After
    fun logOut() {
        if (ParseUser.getCurrentUser() != null) runBlocking { accounts.logOut() }
    }

    private fun waitForText(text: String) {
        for (i in 1..300) {
            compose.waitForIdle()
            if (compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $text")
    }

    // An account at the Parse stand-in, logged in as the device's main player; the You tab's name opens
    // the profile edit, whose save stores the new name in Room and at the stand-in and shows it on the profile.
    @Test
    fun theProfileEditSavesTheNewNameInRoomAndAtTheServer() {
        Parse.initialize(System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin", System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/")
        val username = "ann" + System.nanoTime().toString(36)
        runBlocking {
            accounts.createAccount("Ann Example", username, "secret1", "$username@example.com", component.brazeManager.get() as BrazeManager)
            players.logInModernPlayer(username, "secret1").getOrThrow()
        }
        compose.onNodeWithText("You").performClick()
        waitForText("Ann Example")
        compose.onAllNodes(hasText("Ann Example"))[0].performClick()
        waitForText("Name")
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextReplacement("Ann Edited")
        compose.onNodeWithText("Save").performClick()
        waitForText("Strokes")
        waitForText("Ann Edited")
        assertEquals("Ann Edited", runBlocking { players.getMainPlayer() }!!.name)
        val stored = ParseUser.getQuery().get(ParseUser.getCurrentUser()!!.objectId)
        assertEquals("Ann Edited", stored.getString("name"))
    }

    // Without an account the name opens the same edit for the device's own player: it offers an
    // account, and the save renames the player in Room alone.
    @Test
    fun withoutAnAccountTheProfileEditRenamesTheDevicesPlayer() {
        runBlocking { players.updatePlayer(Player(id = 1, name = "Ann", isMain = true)) }
        compose.onNodeWithText("You").performClick()
        waitForText("Ann")
        compose.onAllNodes(hasText("Ann"))[0].performClick()
        waitForText("Create account")
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextReplacement("Bea")
        compose.onNodeWithText("Save").performClick()
        waitForText("Strokes")
        waitForText("Bea")
        assertEquals("Bea", runBlocking { players.getMainPlayer() }!!.name)
    }
}
