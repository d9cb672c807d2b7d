/*
 * Removes the current player's entry from the scorecard. On success the screen exits; on failure
 * it clears isSyncing and shows a generic network-error dialog.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.regasoftware.fenvilin.R
import dialog.MessageDialog

internal suspend fun ScoringViewModel.onConfirmRemoveMeFromScorecard() {
    // If no entry belongs to the current player, this returns without any repository call or
    // dialog.
    val currentPlayerEntry = scoringDataHandler.entries().find { it.isCurrentPlayer() } ?: return
    val scId = scoringDataHandler.scorecard().scorecardId()
    val entryId = currentPlayerEntry.scorecardEntry().id()
    val success = scorecardRepository.removeEntry(scId, entryId, true)
    if (success) {
        exit()
    } else {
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
