/*
 * Opens the map-my-round sheet for the current scorecard. It stores a MapMyRoundSheetState built
 * from the scorecard id and the fixed scoring-page source, then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import sheets.MapMyRoundSheetState

internal class ScoringFragmentContent1_9_100(
    private val fragment: ScoringFragment,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        val source = MixpanelEventSource.SCORING_PAGE
        viewModel.mapMyRoundSheetState = MapMyRoundSheetState(viewModel.scoringDataHandler.scorecard().id, source)
        viewModel.updateState()
    }
}
