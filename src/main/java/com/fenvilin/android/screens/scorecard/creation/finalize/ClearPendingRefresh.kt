/*
 * Dismiss callback that clears the view model's pending dialog, then republishes screen state.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal class ClearPendingRefresh(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    override fun invoke() {
        receiver.pendingDialog = null
        receiver.updateState()
    }
}
