package com.fenvilin.android.activities.login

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
import com.fenvilin.android.activities.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** Polls [condition] in real time (the app's work runs on its own threads) for up to 30 s. */
internal fun AndroidComposeTestRule<*, *>.waitFor(condition: () -> Boolean) {
    val until = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < until) {
        waitForIdle()
        if (condition()) return
        Thread.sleep(100)
    }
    throw AssertionError("timed out")
}

internal fun AndroidComposeTestRule<*, *>.waitForShown(text: String) = waitFor { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

/**
 * More -> Log in as [username]; then the onboarding that the launch check opens for the logged-in account, answered as
 * a player who has played before (the location request refused). MainActivity is resumed after.
 */
internal fun AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>.logInThroughMore(username: String, password: String) {
    fun ActivityScenario<IntroActivity>.finishing(): Boolean {
        var finishing = false
        onActivity { finishing = it.isFinishing }
        return finishing
    }
    fun next() = onNode(hasText("Next") and hasClickAction()).performClick()
    shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    // More -> Log in: the intro activity that the row starts, at its log-in.
    onNodeWithText("More").performClick()
    waitForShown("Log in")
    onNodeWithText("Log in").performClick()
    waitForIdle()
    val logIn = ActivityScenario.launch<IntroActivity>(shadowOf(activity).nextStartedActivity)
    waitForShown("Login help")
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
    waitForShown("Upgrade")
    onboarding.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    waitForShown("What brings you here?")
    onNodeWithText("Yes, I have played before").performClick()
    next()
    waitForShown("What motivates you?")
    onNodeWithText("Have fun").performClick()
    next()
    waitForShown("You are in the right place.")
    next()
    waitForShown("Find courses near you")
    next()
    // The location request is refused: the onboarding goes on without it.
    var request: ShadowActivity.PermissionsRequest? = null
    waitFor { onboarding.onActivity { request = shadowOf(it).lastRequestedPermission }; request != null }
    onboarding.onActivity { it.onRequestPermissionsResult(request!!.requestCode, request!!.requestedPermissions, IntArray(request!!.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }) }
    waitForShown("Turn on notifications")
    next()
    waitFor { onboarding.finishing() }
    onboarding.close()
    activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
}
