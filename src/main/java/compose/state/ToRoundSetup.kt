/*
 * Onboarding route to round setup, carrying its ScorecardSetup arguments.
 */
package compose.state

import com.fenvilin.android.navigation.ComposeActivities.ScorecardSetup

data class ToRoundSetup(
    val args: ScorecardSetup,
) : OnboardingRoute()
