/*
 * On dismissal, the sync-error dialog key sends RetrySync, the same event as choosing No on that
 * dialog; every key then clears the dialog state.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import scorecard.RetrySync

class SyncErrorDialogDismissedHandler(private val viewModel: FinalizeScorecardViewModel) :
    (String) -> Unit {

    override fun invoke(key: String) {
        if (key == "EVENT_SCORECARD_SYNC_ERROR_YES_NO_DIALOG_KEY") {
            viewModel.navigationEvents.send(RetrySync)
        }
        viewModel.setDialogState(null)
    }
}
