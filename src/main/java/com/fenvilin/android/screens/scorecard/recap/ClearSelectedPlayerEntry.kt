/*
 * Drops the receiver's selected player entry, then calls updateState so the cleared selection is
 * published.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback

internal class ClearSelectedPlayerEntry(
    private val receiver: WeltaZoViewModel,
) : ActionCallback {
    override fun invoke() {
        receiver.selectedPlayerEntry = null
        receiver.updateState()
    }
}
