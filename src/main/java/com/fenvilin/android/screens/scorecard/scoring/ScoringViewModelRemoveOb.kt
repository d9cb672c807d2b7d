/*
 * Removes an Ob from the repository for one scorecard entry and hole, passing only their ids.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper

suspend fun removeOb(viewModel: ScoringViewModel, wrapper: ScorecardEntryDataWrapper, hole: ScorecardHole) {
    val scorecardEntryId = wrapper.scorecardEntry().id()
    val holeId = hole.id()
    // The wrapper and hole are read only to get these two ids.
    viewModel.scorecardRepository.removeOb(scorecardEntryId, holeId)
}
