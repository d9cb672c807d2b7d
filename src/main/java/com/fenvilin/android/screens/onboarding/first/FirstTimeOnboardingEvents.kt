package com.fenvilin.android.screens.onboarding.first

/** Events the first-time onboarding sends its screen besides navigation. */
sealed interface FirstTimeOnboardingEvents
