package com.fenvilin.android.screens.onboarding.returning

/** The steps of the returning-user onboarding, in order. */
enum class ReturningOnboardingSteps { LOCATION_PERMS, NOTIFICATION_PERMS }
