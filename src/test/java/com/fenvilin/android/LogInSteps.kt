package com.fenvilin.android

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.main.MainActivity
import com.parse.ParseUser
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

// The steps of a user who logs in to an account made at the Parse stand-in, from the program's start.

internal fun AndroidComposeTestRule<*, *>.waitFor(condition: () -> Boolean) {
    val until = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < until) {
        waitForIdle()
        if (condition()) return
        Thread.sleep(100)
    }
    throw AssertionError("timed out")
}

/**
 * The onboarding's pages from its first question ("What brings you here?" shown): a choice and Next on each, the
 * location request refused (the onboarding goes on without it), Next on the notifications page (held already).
 */
internal fun AndroidComposeTestRule<*, *>.answerOnboarding(onboarding: ActivityScenario<IntroActivity>) {
    fun waitForText(text: String) = waitFor { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    fun next() = onNode(hasText("Next") and hasClickAction()).performClick()
    onNodeWithText("Yes, I have played before").performClick()
    next()
    waitForText("What motivates you?")
    onNodeWithText("Have fun").performClick()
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
}

/**
 * More -> Log in with [username] and [password], the onboarding that the launch check then opens (its location
 * request refused), and the sync job that the Application enqueued, run as the device would: the account is
 * signed in and its run counted at the server.
 */
internal fun AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>.logInThroughMore(username: String, password: String) {
    fun waitForText(text: String) = waitFor { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    fun ActivityScenario<IntroActivity>.finishing(): Boolean {
        var finishing = false
        onActivity { finishing = it.isFinishing }
        return finishing
    }
    shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    // More -> Log in: the intro activity that the row starts, at its log-in.
    onNodeWithText("More").performClick()
    waitForText("Log in")
    onNodeWithText("Log in").performClick()
    waitForIdle()
    val logIn = ActivityScenario.launch<IntroActivity>(shadowOf(activity).nextStartedActivity)
    waitForText("Login help")
    onNode(hasSetTextAction() and hasText("Email")).performTextInput(username)
    onNode(hasSetTextAction() and hasText("Password")).performTextInput(password)
    onNode(hasText("Log in") and hasClickAction() and hasAnySibling(hasText("Login help"))).performClick()
    waitFor { logIn.finishing() }
    logIn.close()
    // The launch check opens the onboarding for the logged-in account; MainActivity waits behind it.
    var started: Intent? = null
    waitFor { started = shadowOf(activity).nextStartedActivity; started?.component?.className == IntroActivity::class.java.name }
    val onboarding = ActivityScenario.launch<IntroActivity>(started)
    activityRule.scenario.moveToState(Lifecycle.State.CREATED)
    waitForText("Upgrade")
    onboarding.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    waitForText("What brings you here?")
    answerOnboarding(onboarding)
    waitFor { onboarding.finishing() }
    onboarding.close()
    activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
    // The device runs the sync job that the Application enqueued, as at each start with an account: its account step
    // counts the run on the account and saves it eventually.
    runPendingJobs(activity)
    waitFor { ParseUser.getCurrentUser()?.has("runCount") == true }
}
