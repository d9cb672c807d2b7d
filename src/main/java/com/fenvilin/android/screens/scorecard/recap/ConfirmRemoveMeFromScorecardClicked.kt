/*
 * Removes the current user from the round with sync enabled, then closes the screen or shows a
 * generic error alert.
 */
package com.fenvilin.android.screens.scorecard.recap

import alertstate.CourseSelectionState
import com.regasoftware.fenvilin.R
import recapevents.WeltaZoEvent

private suspend fun WeltaZoViewModel.confirmRemoveMeFromScorecardClicked() {
    // If no player in the scoring data is marked as the current user, the call returns before
    // touching the repository or the loading flag.
    val currentPlayer = scoringDataHandler.players.firstOrNull { it.isCurrentUser } ?: return
    val success = scorecardRepository.removePlayer(
        roundId = scoringDataHandler.round.id,
        playerId = currentPlayer.player.id,
        sync = true
    )
    // Loading is cleared before the branch, so it applies to both outcomes.
    isLoading = false

    if (success) {
        // close
        navigationEvents.send(WeltaZoEvent.Close)
    } else {
        // Show error
        val title = resourceProvider.context.getString(R.string.all_something_went_wrong)
        val message = resourceProvider.context.getString(R.string.all_network_error_try_again)
        showError(CourseSelectionState(title, message, null))
    }
}
