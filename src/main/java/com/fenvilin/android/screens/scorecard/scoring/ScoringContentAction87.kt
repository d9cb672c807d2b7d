/*
 * Returns a handler that clears the pending dialog and emits a ScorecardSettingsRequest with
 * switchToHoleByHole set to false and no mode switch; it neither closes round settings nor calls
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.scoring

import roundsettings.ScorecardSettingsRequest

import com.fenvilin.android.networking.api.events.models.EventScorecardStats

@Suppress("FunctionName")
internal fun ScoringContentAction87(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        setPendingDialog(null)

        // coursePar is null without a course layout; statsDisabled is true only for an event whose
        // scorecard stats are DISABLED.
        val request = ScorecardSettingsRequest(
            holeCount = scoringDataHandler.round().holeCount(),
            coursePar = scoringDataHandler.courseLayoutWrapper()?.layout()?.totalPar(),
            switchToMode = null,
            switchToHoleByHole = false,
            statsDisabled = eventFeatureState?.stats?.scorecardStats == EventScorecardStats.DISABLED,
        )
        navigationEvents.emit(request)
    }
}
