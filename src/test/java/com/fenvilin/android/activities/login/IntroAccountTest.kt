package com.fenvilin.android.activities.login

import android.Manifest
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.nextStartedActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.answerOnboarding
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.parse.ParseUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroAccountTest {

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
        for (i in 1..300) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    private fun waitForText(text: String) = waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The way in without an account: the Events tab's "List an event" draws the account-required sheet, whose
     * create-account button has MainActivity's navigation start IntroActivity at the create-account form.
     * MainActivity stays behind the intro, stopped, as on a device.
     */
    private fun openIntro(): ActivityScenario<IntroActivity> {
        compose.onNodeWithText("Events").performClick()
        waitForText("List an event")
        compose.onNodeWithText("List an event").performClick()
        waitForText("Create your account")
        // What the tab started before (its permission request) is not the intro.
        while (shadowOf(compose.activity).nextStartedActivity != null) Unit
        compose.onNode(hasText("Create your account") and hasClickAction()).performClick()
        val intro = ActivityScenario.launch<IntroActivity>(compose.nextStartedActivity(compose.activity))
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        return intro
    }

    private fun ActivityScenario<IntroActivity>.finishing(): Boolean {
        var finishing = false
        onActivity { finishing = it.isFinishing }
        return finishing
    }

    // The log-in screen's button (MainActivity's log-back-in sheet has one too).
    private val logInButton = hasText("Log in") and hasClickAction() and hasAnySibling(hasText("Login help"))

    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    private fun mainPlayer() = runBlocking { (component.playerRepository.get() as PlayerRepository).getMainPlayer() }

    // A sign-up with an email that another account holds: the server refuses it (code 203), the form
    // shows the message the view model gives that code, and no player is made.
    @Test
    fun aTakenEmailGetsTheDuplicateAccountMessage() {
        val name = "dup" + System.nanoTime().toString(36)
        ParseAccount().apply { username = name; setPassword("secret1"); email = "$name@example.com" }.signUp()
        runBlocking { (component.accountHandler.get() as AccountHandler).logOut() }
        val create = openIntro()
        waitForText("Player name")
        type("Player name", "Dot Example")
        type("Username", name + "b")
        type("Password", "secret1")
        type("Email", "$name@example.com")
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Create account") and hasClickAction())
        compose.onNode(hasText("Create account") and hasClickAction()).performClick()
        waitForText("Duplicate account")
        assertNull(ParseUser.getCurrentUser())
        assertNull(mainPlayer())
        create.close()
    }

    private fun next() = compose.onNode(hasText("Next") and hasClickAction()).performClick()

    private fun setupFinished() = runBlocking { (component.dataStoreRepository.get() as DataStoreRepositoryImpl).getFinishedIntroAndSetupProfileScreen().first() }

    // A fresh install: no player is inserted by hand.
    @Test
    fun theIntroCreatesAnAccountAtTheServerWhichLogsOutAndBackIn() {
        val name = "ann" + System.nanoTime().toString(36)
        // The onboarding's notification step: a permission held already is granted at once.
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A fresh install: the account sheet's create-account button opens the form.
        val create = openIntro()
        waitForText("Player name")
        type("Player name", "Ann Example")
        type("Username", name)
        type("Password", "secret1")
        type("Email", "$name@example.com")
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Create account") and hasClickAction())
        compose.onNode(hasText("Create account") and hasClickAction()).performClick()
        // The first-time onboarding follows; for the signed-in account it shows Upgrade first.
        waitForText("Upgrade")
        create.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitForText("What brings you here?")
        // Next waits for a choice.
        next()
        waitForText("What brings you here?")
        compose.answerOnboarding(create)
        waitForText("Welcome!")
        waitFor { create.finishing() }
        create.close()
        // The stand-in holds the account, the device's main player is its player, and the setup
        // is stored as finished.
        assertEquals(name, ParseUser.getCurrentUser()!!.username)
        assertEquals("Ann Example", mainPlayer()!!.name)
        assertTrue(setupFinished())
        // Back on MainActivity, the launch check (on the account's five-second poll) opens no intro.
        // (Robolectric keeps one list of started activities: the onboarding's permission requests are in it.)
        while (shadowOf(compose.activity).nextStartedActivity != null) continue
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        val until = System.currentTimeMillis() + 7_000
        while (System.currentTimeMillis() < until) {
            compose.waitForIdle()
            Thread.sleep(100)
        }
        assertNull(shadowOf(compose.activity).nextStartedActivity)
        // The sheet's button dismissed it: the Events tab shows it no more.
        assertTrue(compose.onAllNodes(hasText("Create your account")).fetchSemanticsNodes().isEmpty())

        runBlocking { (component.accountHandler.get() as AccountHandler).logOut() }
        assertNull(ParseUser.getCurrentUser())
        // Log-out clears the stored logged-in flag with the setup flag.
        assertFalse(runBlocking { (component.dataStoreRepository.get() as DataStoreRepositoryImpl).isLoggedInFlow.first() })
        assertFalse(setupFinished())

        // Logging in from More's "Log in" row: a wrong password gets the server's refusal under the
        // email field, the right one closes the log-in and the account's player is the main player again.
        compose.onNodeWithText("More").performClick()
        waitForText("Log in")
        compose.onNodeWithText("Log in").performClick()
        compose.waitForIdle()
        val logIn = ActivityScenario.launch<IntroActivity>(shadowOf(compose.activity).nextStartedActivity)
        waitForText("Login help")
        type("Email", name)
        type("Password", "wrong")
        compose.onNode(logInButton).performClick()
        waitForText("Invalid username/password.")
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("secret1")
        compose.onNode(logInButton).performClick()
        waitFor { logIn.finishing() }
        assertEquals(name, ParseUser.getCurrentUser()!!.username)
        assertEquals(ParseUser.getCurrentUser()!!.objectId, mainPlayer()!!.parseUserId)
        logIn.close()
        // The log-in stored the flag again: on the account's next poll the launch check finds the
        // setup unfinished and opens the intro again, at the onboarding.
        var intro: Intent? = null
        waitFor { intro = shadowOf(compose.activity).nextStartedActivity; intro?.component?.className == IntroActivity::class.java.name }
        assertTrue(intro!!.getBooleanExtra("isIntroWithAccount", false))
        // The device's main player, made by the sign-up and the log-in alone, lets the You tab
        // leave its wait: the profile shows the account's name.
        compose.onNodeWithText("You").performClick()
        waitForText("Ann Example")
    }
}
