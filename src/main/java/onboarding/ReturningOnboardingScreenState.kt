/*
 * Holds an immutable snapshot of one onboarding screen's state: the current step, the
 * notification-permission step state, and whether back presses are intercepted.
 */
package onboarding

import com.fenvilin.android.screens.onboarding.returning.ReturningOnboardingSteps
import app.onboarding.steps.NotificationPermsStepState

data class ReturningOnboardingScreenState(
    val currentStep: ReturningOnboardingSteps,
    val notificationPermsStepState: NotificationPermsStepState,
    val interceptBackNav: Boolean
)
