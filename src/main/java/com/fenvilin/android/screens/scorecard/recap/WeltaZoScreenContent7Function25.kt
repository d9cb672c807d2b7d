/*
 * Rebuilds the share card state from the scoring data, and marks the feature as disabled when the
 * loaded event's scorecard features say so.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import sharecards.ScorecardFeatureGate

internal class WeltaZoScreenContent7Function25(private val viewModel: WeltaZoViewModel) : Function0<Unit> {
    public override operator fun invoke() {
        val eventFeatureState = this.viewModel.eventScorecard
        if (eventFeatureState == null) {
            // Event round whose event data has not been loaded yet
            if (this.viewModel.scoringDataHandler.scorecard().eventId() != null) {
                return
            }
        }
        // This is true only for a loaded event whose flag is DISABLED. A round with no event id
        // and no event data is built with false.
        val featureDisabled = eventFeatureState != null && eventFeatureState.scorecardFeatures.featureFlag === EventFeatureFlag.DISABLED
        this.viewModel.updateShareCardState(ScorecardFeatureGate.buildShareCardState(this.viewModel.scoringDataHandler, featureDisabled))
    }
}
