/*
 * Passes each received location to the repository as the throw location for the current round.
 */
package com.fenvilin.android.screens.scorecard.scoring

import android.location.Location

private suspend fun ScoringViewModel.onLocationRecieved(location: Location) {
    val roundId = scoringDataHandler.getRoundInfo().id
    scorecardRepository.updateThrowLocation(roundId, location)
}
