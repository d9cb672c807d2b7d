/*
 * Clears the receiver's pending dialog, then calls updateState so the change reaches its state.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback

internal class ClearPendingDialog(
    private val receiver: WeltaZoViewModel,
) : ActionCallback {
    override fun invoke() {
        receiver.pendingDialog = null
        receiver.updateState()
    }
}
