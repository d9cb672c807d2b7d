/*
 * Clears the pending dialog and refreshes state before reporting the dialog as no longer visible.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal class OnDismissDialog(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    override fun invoke() {
        receiver.pendingDialog = null
        receiver.refresh()
        receiver.setDialogVisible(false)
    }
}
