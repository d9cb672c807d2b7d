/*
 * Persists the hole held by the wrapper through the hole repository once a throw marker drag ends.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper

internal suspend fun ScoringViewModel.onThrowMarkerDragEndSuspend(holeWrapper: ScorecardHoleDataWrapper) {
    scorecardHoleRepository.updateHole(holeWrapper.getHole())
}
