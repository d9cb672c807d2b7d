/*
 * Onboarding route to the upgrade screen, carrying its Upgrade arguments.
 */
package compose.state

import com.fenvilin.android.navigation.ComposeScreens.Upgrade

data class ToUpgrade(
    val args: Upgrade,
) : OnboardingRoute()
