package compose.state

import com.fenvilin.android.screens.onboarding.first.steps.FirstTimeOnboardingSteps
import onboarding.CreateRoundStepState
import onboarding.ExperienceStepState
import onboarding.FinalStepState
import onboarding.LocationPermsStepState
import onboarding.MotivationAckStepState
import onboarding.MotivationStepState
import onboarding.NotificationPermsStepState

/**
 * Holds the state of every onboarding step at once, alongside currentStep. It also carries flags
 * for intercepting back navigation and for which navigation buttons are shown or enabled.
 */
data class FirstTimeOnboardingScreenState(
    val progressBarState: FirstTimeOnboardingProgressBarState,
    val currentStep: FirstTimeOnboardingSteps,
    val experienceStepState: ExperienceStepState,
    val motivationStepState: MotivationStepState,
    val motivationAckStepState: MotivationAckStepState,
    val locationPermsStepState: LocationPermsStepState,
    val notificationPermsStepState: NotificationPermsStepState,
    val createRoundStepState: CreateRoundStepState,
    val finalStepState: FinalStepState,
    val interceptBackNav: Boolean,
    val nextButtonEnabled: Boolean,
    val showPreviousButton: Boolean,
    val showButtonSection: Boolean,
)
