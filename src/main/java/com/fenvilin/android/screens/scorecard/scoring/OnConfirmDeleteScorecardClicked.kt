/*
 * Deletes the scorecard named by args.id. On success the screen exits; otherwise a generic
 * network-error dialog is shown.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.regasoftware.fenvilin.R
import dialog.MessageDialog

internal suspend fun ScoringViewModel.onConfirmDeleteScorecardClicked() {
    val scId = args.id
    val success = scorecardRepository.deleteScorecard(scId, false)
    if (success) {
        exit()
    } else {
        // isSyncing is reset only on failure, while the success path exits without touching it.
        isSyncing = false
        setDialog(
            MessageDialog(
                contextWrapper.context.getString(R.string.all_something_went_wrong),
                contextWrapper.context.getString(R.string.all_network_error_try_again),
                null
            )
        )
    }
}
