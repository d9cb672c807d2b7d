/*
 * Deletes the scorecard named by the route arguments without syncing, then closes the screen on
 * success or shows a generic network error alert on failure.
 */
package com.fenvilin.android.screens.scorecard.recap

import alertstate.CourseSelectionState
import com.regasoftware.fenvilin.R
import recapevents.WeltaZoEvent

private suspend fun WeltaZoViewModel.confirmDeleteScorecardClicked() {
    // The repository returns only a success flag, so the alert can't show any failure detail.
    val success = scorecardRepository.deleteScorecard(scorecardId = routeArgs.scorecardId, sync = false)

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
