/*
 * Returns a handler that launches onFullStatsLearnMoreClicked in viewModelScope on its default
 * dispatcher and records the hole stats panel as the scorecard source.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal fun ScoringContentAction76(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        viewModelScope.launch { onFullStatsLearnMoreClicked() }
        tracker.trackScorecardSource(MixpanelEventSource.SCORECARD_HOLE_STATS)
    }
}
