/*
 * A route to the upgrade screen that carries its Upgrade arguments as an OnboardingRoute.
 */
package onboarding

import com.fenvilin.android.navigation.ComposeScreens.Upgrade

data class ToUpgrade(val args: Upgrade) : OnboardingRoute()
