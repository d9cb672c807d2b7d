package onboardingstate

import compose.state.OnboardingRoute

/** The first-time onboarding's route when it ends without a round to set up: the intro closes. */
object Dismiss : OnboardingRoute()
