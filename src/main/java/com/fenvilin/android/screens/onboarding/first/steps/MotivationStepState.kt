package com.fenvilin.android.screens.onboarding.first.steps

/**
 * The onboarding step that asks what motivates the player. [Motivation.value] is what the account
 * stores under personalizationFields.motivationToPlay.
 */
data class MotivationStepState(val title: Int, val motivation: Motivation?) {
    enum class Motivation(val value: String) {
        IMPROVEMENT("improvement"),
        COMPETE("compete"),
        OUTSIDE("outside"),
        EXERCISE("exercise"),
        FRIENDS("friends"),
        FUN("fun"),
    }
}
