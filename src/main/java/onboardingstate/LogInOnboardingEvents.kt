package onboardingstate

import com.fenvilin.android.navigation.ComposeScreens

/** Navigation events of the returning-user onboarding. */
sealed class LogInOnboardingEvents {
    data class ToUpgrade(val args: ComposeScreens.Upgrade) : LogInOnboardingEvents()

    data object UpgradeFlowCompleted : LogInOnboardingEvents()
}
