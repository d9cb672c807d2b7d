/*
 * Hides the round for the scorecard held by scoringDataHandler. It posts RoundHiddenEvent when the
 * repository reports success, or shows a generic network-error dialog on failure.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.regasoftware.fenvilin.R
import dialog.MessageDialog
import uievent.RoundHiddenEvent

internal suspend fun ScoringViewModel.onConfirmHideRoundClicked() {
    val scId = scoringDataHandler.scorecard().scorecardId()
    if (scorecardRepository.hideRound(scId)) {
        events.post(RoundHiddenEvent)
    } else {
        setDialog(
            MessageDialog(
                contextWrapper.context.getString(R.string.all_something_went_wrong),
                contextWrapper.context.getString(R.string.all_network_error_try_again),
                null
            )
        )
    }
}
