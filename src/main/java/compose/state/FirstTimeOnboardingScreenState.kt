/*
 * Immutable snapshot of the whole first-time onboarding screen: the progress bar, the current
 * step, one separate state object per step, and flags for back-navigation interception, the next
 * button, the previous button and the button section. Kind 0 of OnboardingSheetLambda casts its
 * first slot to this type and hands it to FirstTimeOnboardingContent.
 */
package compose.state

import com.fenvilin.android.screens.onboarding.first.steps.FirstTimeOnboardingSteps
import app.onboarding.steps.CreateRoundStepState
import app.onboarding.steps.NotificationPermsStepState
import com.fenvilin.android.screens.onboarding.first.steps.ExperienceStepState
import com.fenvilin.android.screens.onboarding.first.steps.MotivationAckStepState
import com.fenvilin.android.screens.onboarding.first.steps.MotivationStepState

data class FirstTimeOnboardingScreenState(
    val progressBarState: FirstTimeOnboardingProgressBarState,
    val currentStep: FirstTimeOnboardingSteps,
    val experienceStepState: ExperienceStepState,
    val motivationStepState: MotivationStepState,
    val motivationAckStepState: MotivationAckStepState,
    val notificationPermsStepState: NotificationPermsStepState,
    val createRoundStepState: CreateRoundStepState,
    val interceptBackNav: Boolean,
    val nextButtonEnabled: Boolean,
    val showPreviousButton: Boolean,
    val showButtonSection: Boolean,
)
