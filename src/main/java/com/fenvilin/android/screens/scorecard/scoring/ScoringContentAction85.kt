/*
 * Returns a handler that closes round settings, runs onRalreNoClicked on io and emits a
 * ScorecardSettingsRequest that changes neither mode nor hole-by-hole. It does nothing when the
 * round has settings and there is no event state.
 */
package com.fenvilin.android.screens.scorecard.scoring

import roundsettings.ScorecardSettingsRequest

import androidx.lifecycle.viewModelScope

import com.fenvilin.android.networking.api.events.models.EventScorecardStats

import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal fun ScoringContentAction85(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        // Rounds that already have settings open them only within an event
        if (scoringDataHandler.round().settings() != null && eventFeatureState == null) {
            return@with
        }

        // The panel is closed and state refreshed before the request is emitted.
        isRoundSettingsOpen = false
        updateState()
        viewModelScope.launch(dispatchers.io) { onRalreNoClicked() }
        // coursePar is null without a course layout; statsDisabled is true only when event state
        // exists and its scorecard stats are DISABLED, so no event state gives false.
        val request = ScorecardSettingsRequest(
            holeCount = scoringDataHandler.round().holeCount(),
            coursePar = scoringDataHandler.courseLayoutWrapper()?.layout()?.totalPar(),
            switchToMode = null,
            switchToHoleByHole = null,
            statsDisabled = eventFeatureState?.stats?.scorecardStats == EventScorecardStats.DISABLED,
        )
        navigationEvents.emit(request)
    }
}
