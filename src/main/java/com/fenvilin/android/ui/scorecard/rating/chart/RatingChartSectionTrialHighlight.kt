package com.fenvilin.android.ui.scorecard.rating.chart

import androidx.compose.runtime.MutableState
import app.rating.chart.RatingChartSectionState

/**
 * Sets this state to true when [RatingChartSectionState.showTrialHighlight] is on.
 */
suspend fun MutableState<Boolean>.updateTrialHighlight(
    state: RatingChartSectionState
) {
    // Only ever sets true; a false flag leaves the current value unchanged.
    if (state.showTrialHighlight) {
        value = true
    }
}
