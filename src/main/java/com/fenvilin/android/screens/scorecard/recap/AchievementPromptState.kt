package com.fenvilin.android.screens.scorecard.recap

/** The recap's achievement prompt: whether there is something to show, and whether the prompt is shown. */
data class AchievementPromptState(
    val hasAchievements: Boolean,
    val isVisible: Boolean,
)
