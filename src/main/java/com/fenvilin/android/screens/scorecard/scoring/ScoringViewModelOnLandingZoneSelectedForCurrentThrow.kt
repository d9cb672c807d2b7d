/*
 * Records the chosen landing zone as a throw on the active hole. The throw number is the pending
 * throw index, or else the current par. If any of these values is missing, the call ends without
 * saving.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow

private suspend fun ScoringViewModel.onLandingZoneSelectedForCurrentThrow(landingZone: ScorecardHoleThrow.LandingZone) {
    val holeIndex = getHoleIndex() ?: return
    val activeEntry = getActiveEntry() ?: return
    val currentThrowIndex = pendingThrowIndex ?: getCurrentPar() ?: return
    scorecardRepository.saveThrow(
        holeNumber = activeEntry.getScorecardHole().holeNumber,
        holeIndex = holeIndex,
        throwNumber = currentThrowIndex,
        landingZone = landingZone
    )
}
