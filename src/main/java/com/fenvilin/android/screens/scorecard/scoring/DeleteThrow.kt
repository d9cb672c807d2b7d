/*
 * Removes one throw from a scorecard entry by passing the entry's id, hole and index to the
 * repository.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper

internal suspend fun ScoringViewModel.deleteThrow(entryId: ScorecardEntryDataWrapper, hole: Int, index: Int) {
    val scorecardId = entryId.scorecardEntry().id()
    scorecardRepository.deleteThrow(scorecardId, hole, index)
}
