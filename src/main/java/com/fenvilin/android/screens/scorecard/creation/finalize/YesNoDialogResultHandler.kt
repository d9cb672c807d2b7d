/*
 * Routes a yes/no dialog answer by the dialog's key. On creation errors, Yes retries submission
 * and No does nothing. The starting-hole prompt either submits or reveals hole numbers. Sync
 * errors either resync on the IO dispatcher or send RetrySync. Unknown keys fall through, and
 * every path ends by clearing the dialog state.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.viewModelScope
import app.dialog2.YesNoDialogState.Selection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scorecard.RetrySync

class YesNoDialogResultHandler(private val viewModel: FinalizeScorecardViewModel) : (String, Selection) -> Unit {

    override fun invoke(key: String, selection: Selection) {
        when (key) {
            "EVENT_SCORECARD_CREATION_ERROR_YES_NO_DIALOG_KEY" -> {
                when (selection) {
                    Selection.YES -> viewModel.submitScorecard()
                    Selection.NO -> {}
                }
            }

            "EVENT_SCORECARD_STARTING_HOLE_YES_NO_DIALOG_KEY" -> {
                when (selection) {
                    Selection.YES -> {
                        // Recorded before submitScorecard runs, so that call already sees the
                        // starting-hole prompt as shown.
                        viewModel.hasShownStartingHoleDialog = true
                        viewModel.submitScorecard()
                    }
                    Selection.NO -> {
                        // No skips submission and republishes state with hole numbers visible,
                        // leaving the user on the screen.
                        viewModel.showHoleNumbers = true
                        viewModel.updateState()
                    }
                }
            }

            "EVENT_SCORECARD_SYNC_ERROR_YES_NO_DIALOG_KEY" -> {
                when (selection) {
                    Selection.YES -> {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.syncEventScorecard()
                        }
                    }
                    // No on the sync-error dialog sends the same RetrySync event that dismissing
                    // that dialog does.
                    Selection.NO -> viewModel.navigationEvents.send(RetrySync)
                }
            }
        }
        // Runs after every branch, including the launched sync, which may still be running when
        // the dialog clears.
        viewModel.setDialogState(null)
    }
}
