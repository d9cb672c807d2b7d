/*
 * Closes the yes/no dialog first, then suspends while syncing the event scorecard.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal suspend fun FinalizeScorecardViewModel.handleYesNoDialogSelection() {
    dismissYesNoDialog(null)
    syncEventScorecard()
}
