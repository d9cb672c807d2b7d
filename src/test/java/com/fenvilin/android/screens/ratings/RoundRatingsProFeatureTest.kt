/*
 * Drives a Pro account from a finished round's recap through the ratings info sheet to account
 * creation. A new account is signed up and marked subscribed by a master-key REST write to the
 * Parse server. The cached current user is then refetched so the app sees the change. Next, a
 * two-player round is finished and the UI path is walked: the rating on the recap, "More info", a
 * swipe across the two-page pager, and "See ratings". The test ends by checking the activity that
 * was started, and the @After step signs the account out.
 */
package com.fenvilin.android.screens.ratings

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.di2.AppComponent
import com.fenvilin.android.activities.clickWhenShown
import com.fenvilin.android.activities.finishRoundOfTwo
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.nextStartedActivity
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.parse.ParseUser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A Pro account's round rating on the recap: its info sheet, "More info" to the two Ratings pages, and their call to action. */
@RunWith(RobolectricTestRunner::class)
class RoundRatingsProFeatureTest {

    /**
     * With order 0, this rule is the outer one, so Firebase is started before the compose rule
     * launches the activity.
     */
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Environment variables can point the test at another server or app id; otherwise the local
     * defaults are used.
     */
    private val server = System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/"
    private val appId = System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin"

    // The signed-up account is logged out again, so later tests start without one.
    @After
    fun logOut() {
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        // The logout runs only when a user is signed in, so a test that failed before sign-up does
        // not fail again here.
        if (ParseUser.getCurrentUser() != null) runBlocking { (component.accountHandler.get() as AccountHandler).logOut() }
    }

    @Test
    fun theRatingsInfoSheetLeadsToTheRatingsPagesWhoseCallToActionOpensAccountCreation() {
        // System.nanoTime in base 36 gives each run its own username, so signUp does not collide
        // with accounts left by earlier runs.
        val name = "rr" + System.nanoTime().toString(36)
        val account = ParseAccount().apply { username = name; setPassword("secret1"); email = "$name@example.com" }
        // A successful signUp makes this account the SDK's current user, which the fetch further
        // down relies on.
        account.signUp()
        // The account is unpaid until the test's own call at the stand-in (the store's part) subscribes it.
        assertFalse(account.isPaidAccount)
        subscribe(account.objectId)
        // The subscription was written past the SDK, so the current user is fetched again to hold
        // the new status before any screen reads it.
        ParseUser.getCurrentUser()!!.fetch<ParseUser>()

        // The second value is the scorecard activity, which the round-ratings path and the
        // started-intent check both start from.
        val (_, scorecard) = compose.finishRoundOfTwo(annRating = 212.4f)
        // The round's rating of 212.4 is shown on the recap as "212", and tapping it opens the
        // round ratings sheet.
        compose.clickWhenShown("212")
        compose.waitForText("Round ratings")
        compose.clickWhenShown("More info")

        compose.waitForText("Player rating")
        compose.waitForText("Your rating is based on your recent rounds.")
        // The pager is the node that has a horizontal scroll range and a "Player rating"
        // descendant; a left swipe moves it to the second page.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange) and hasAnyDescendant(hasText("Player rating")))
            .performTouchInput { swipeLeft() }
        compose.waitForText("Your rating compares your score with players of known ratings.")
        compose.onNode(hasText("See ratings")).performClick()

        // The intent looked up is one started from the scorecard activity, since that is where the
        // call to action runs.
        val intro = compose.nextStartedActivity(scorecard)
        assertEquals(IntroActivity::class.java.name, intro.component?.className)
        // The flag defaults to false, so this passes only if the intent carries isCreateAccount
        // set to true.
        assertTrue(intro.getBooleanExtra("isCreateAccount", false))
    }

    /**
     * Sets proSubscriptionStatus to "subscribed" on the user with a PUT to the users endpoint. The
     * master key is read from master.key under SERVERS_DATA_DIR, or the default directory.
     */
    private fun subscribe(userId: String) {
        val masterKey = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()
        val put = URL(server + "users/" + userId).openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.setRequestProperty("X-Parse-Application-Id", appId)
        put.setRequestProperty("X-Parse-Master-Key", masterKey)
        put.setRequestProperty("Content-Type", "application/json")
        put.outputStream.use { it.write(JSONObject().put("proSubscriptionStatus", "subscribed").toString().toByteArray()) }
        // Any status other than 200 throws an IllegalStateException that carries the code, so an
        // unstored subscription stops the test before the UI steps.
        check(put.responseCode == 200) { "Subscription not stored: ${put.responseCode}" }
    }
}
