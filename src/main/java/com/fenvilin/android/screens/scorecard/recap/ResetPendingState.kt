/*
 * Clears both the pending action and its target together, then publishes the result through
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback

internal class ResetPendingState(
    private val receiver: WeltaZoViewModel,
) : ActionCallback {
    override fun invoke() {
        receiver.pendingAction = null
        receiver.pendingActionTarget = null
        receiver.updateState()
    }
}
