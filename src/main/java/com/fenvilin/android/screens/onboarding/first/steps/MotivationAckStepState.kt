package com.fenvilin.android.screens.onboarding.first.steps

/** The step that answers the chosen motivation with one of three messages. */
data class MotivationAckStepState(val type: Type) {
    enum class Type { RIGHT_PLACE, IMPROVEMENT, STEPS }
}
