/*
 * Tests the More tab's Upgrade to Pro screen in the running app, first logged out and then with a
 * freshly signed-up Parse account. openUpgrade goes through More, scrolls to the entry and waits
 * for the screen title, and scrollTo retries until the list can reach a text. Logged out, the
 * log-in button must start IntroActivity. After sign-up and a tap on the trial button, isPro must
 * stay false both before and after the user is refetched from the server.
 */
package app.actions

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.di2.AppComponent
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.data.account.ParseAccount
import com.parse.ParseUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpgradeDestinationTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    // The signed-up account is logged out again, so later tests start without one.
    @After
    fun logOut() {
        // logOut is called only when a Parse user is current, so a test that failed before sign-up
        // skips it.
        if (ParseUser.getCurrentUser() != null) runBlocking { accountHandler().logOut() }
    }

    private fun accountHandler() = (FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent).accountHandler.get() as AccountHandler

    /**
     * waitUntil fails with a timeout if no node shows the text within 20 seconds.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Scrolls the screen's list to the text, once the list holds it. */
    private fun scrollTo(text: String) = compose.waitUntil(20_000) {
        // performScrollToNode throws while no scrollable node exists or the list lacks the text;
        // runCatching turns that into false so waitUntil tries again.
        runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText(text)) }.isSuccess
    }

    private fun openUpgrade() {
        compose.onNodeWithText("More").performClick()
        scrollTo("Upgrade to Pro")
        compose.onNodeWithText("Upgrade to Pro").performClick()
        waitForText("Upgrade")
    }

    // More -> Upgrade to Pro. Logged out, no plan applies and the button opens the log-in; signed in,
    // Google Play (absent here) gives no prices, and starting the trial leaves the account unpaid.
    @Test
    fun upgradeShowsThePlanForTheAccountAndAPurchaseEndsUnpaid() {
        openUpgrade()
        scrollTo("Sign in to start")
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        compose.waitForIdle()
        // Under Robolectric the started intent is only recorded, so nextStartedActivity shows
        // which activity the button asked for.
        assertEquals(IntroActivity::class.java.name, shadowOf(compose.activity).nextStartedActivity.component!!.className)

        val name = "up" + System.nanoTime().toString(36)
        // The nanoTime suffix in base 36 gives each run its own username and email on the server;
        // signUp also makes this the current user.
        ParseAccount().apply { username = name; setPassword("secret1"); email = "$name@example.com" }.signUp()
        // Popping the upgrade screen lets openUpgrade build it again, so it reads the account that
        // is now signed in.
        compose.runOnUiThread { compose.activity.navController.popBackStack() }
        openUpgrade()
        waitForText("Try the best of FenviLin free")
        scrollTo("Prices are not available right now.")
        compose.onNode(hasText("Start free trial") and hasClickAction()).performClick()
        compose.waitForIdle()
        val accountHandler = accountHandler()
        assertFalse(accountHandler.isPro())
        // fetch reloads the user's fields from the server, so the second check covers the stored
        // account and not only the local copy.
        ParseUser.getCurrentUser()!!.fetch<ParseUser>()
        assertFalse(accountHandler.isPro())
    }
}
