package compose.state

/** Where the first-time onboarding sends the user next (upgrade, round setup). */
abstract class OnboardingRoute
