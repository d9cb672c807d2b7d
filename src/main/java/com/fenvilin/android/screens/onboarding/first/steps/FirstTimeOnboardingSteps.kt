package com.fenvilin.android.screens.onboarding.first.steps

/** The steps of the first-time onboarding, in order. */
enum class FirstTimeOnboardingSteps {
    EXPERIENCE,
    MOTIVATION,
    MOTIVATION_ACK,
    LOCATION_PERMS,
    NOTIFICATION_PERMS,
    CREATE_ROUND,
    FINAL,
}
