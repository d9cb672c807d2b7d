package com.fenvilin.android.screens.onboarding.first.steps

/**
 * The first onboarding step: whether the player has played before. [Experience.value] is what the
 * account stores under personalizationFields.havePlayedBefore.
 */
class ExperienceStepState {
    enum class Experience(val value: String) {
        YES("yes"),
        NO("no"),
    }
}
