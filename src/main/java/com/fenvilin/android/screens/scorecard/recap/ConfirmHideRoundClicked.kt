/*
 * Hides the scorecard's round by id and closes the screen on success. On failure it clears the
 * loading flag, pushes the new UI state, then shows an error alert.
 */
package com.fenvilin.android.screens.scorecard.recap

import alertstate.CourseSelectionState
import com.regasoftware.fenvilin.R
import recapevents.WeltaZoEvent

private suspend fun WeltaZoViewModel.confirmHideRoundClicked() {
    val success = scorecardRepository.hideRound(roundId = scoringDataHandler.round.id)

    if (success) {
        // close
        navigationEvents.send(WeltaZoEvent.Close)
    } else {
        // end load
        isLoading = false
        emitUiState()
        // show error
        val title = resourceProvider.context.getString(R.string.all_something_went_wrong)
        val message = resourceProvider.context.getString(R.string.all_network_error_try_again)
        showError(CourseSelectionState(title, message, null))
    }
}
