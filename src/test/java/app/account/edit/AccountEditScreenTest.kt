/*
 * Runs the whole main activity under Robolectric to check the profile edit of the device's own
 * player when no account is signed in. The test seeds the main player through the app's
 * repository, then goes through You, the profile photo and Save. Last, it reads the player back
 * from the repository to see that the rename was stored. The Firebase rule runs before the
 * activity rule launches MainActivity.
 */
package app.account.edit

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountEditScreenTest {

    /**
     * Rule order 0 runs before the compose rule's order 1, so Firebase is set up before
     * MainActivity is created.
     */
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * This is a getter, so the repository is looked up in the application's generated component on
     * each use, after the activity rule has started the app; the casts require the component and
     * the provider's value to be those types.
     */
    private val players get() = (FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent).playerRepository.get() as PlayerRepository

    /**
     * Each pass lets Compose settle, returns as soon as any node shows the text, and otherwise
     * sleeps 100 ms, so 300 passes give up after about 30 seconds with an AssertionError.
     */
    private fun waitForText(text: String) {
        for (i in 1..300) {
            compose.waitForIdle()
            if (compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $text")
    }

    // Without an account the profile's photo opens the edit of the device's own player: it offers an
    // account, and Save renames the player in Room and goes back to the profile.
    @Test
    fun withoutAnAccountTheProfileEditRenamesTheDevicesPlayer() {
        // The player is written before any click, so the profile reads Ann as the main player.
        runBlocking { players.updatePlayer(Player(id = 1, name = "Ann", isMain = true)) }
        compose.onNodeWithText("You").performClick()
        waitForText("Strokes")
        compose.onNodeWithContentDescription("Profile photo").performClick()
        waitForText("Create account")
        // An editable field holding the stored name shows that the edit was filled from the main
        // player.
        compose.onNode(hasSetTextAction() and hasText("Ann")).assertExists()
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextReplacement("Bea")
        compose.onNodeWithText("Save").performClick()
        waitForText("Strokes")
        // The name is read from the repository rather than the UI, so the check covers what was
        // stored.
        assertEquals("Bea", runBlocking { players.getMainPlayer() }!!.name)
    }
}
