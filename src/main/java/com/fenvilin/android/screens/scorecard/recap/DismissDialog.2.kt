/*
 * Closes the current dialog by passing null to the receiver's updateDialog.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback

internal class DismissDialog(
    private val receiver: WeltaZoViewModel,
) : ActionCallback {
    override fun invoke() {
        receiver.updateDialog(null)
    }
}
