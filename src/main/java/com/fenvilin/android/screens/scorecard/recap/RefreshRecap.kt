/*
 * Hands the whole job to the receiver's refresh and adds nothing of its own.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback

internal class RefreshRecap(
    private val receiver: WeltaZoViewModel,
) : ActionCallback {
    override fun invoke() {
        receiver.refresh()
    }
}
