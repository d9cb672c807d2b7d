/*
 * Hides the activity-mode tooltip by clearing isStepsActive and publishing state, then stores the
 * dismissal.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.onActivityModeTooltipDismissed() {
    isStepsActive = false
    publishState()
    tooltipDataStore.setTooltipDismissed(tooltipDataStore.activityModeTooltipKey)
}
