package com.fenvilin.android.screens.onboarding.first.steps

import app.onboarding.selection.OnboardingSelectionRowState
import com.fenvilin.android.R

/**
 * The first onboarding step: whether the player has played before. [Experience.value] is what the
 * account stores under personalizationFields.havePlayedBefore.
 */
data class ExperienceStepState(val options: List<OnboardingSelectionRowState>) {
    enum class Experience(val value: String, val icon: Int, val title: Int) {
        YES("yes", R.drawable.ic_basket, R.string.onboarding_experience_yes),
        NO("no", R.drawable.basket_icon, R.string.onboarding_experience_no),
    }
}
