/*
 * Dispatches an OpenUrl event for the fixed ratings guide address, and no state on the receiver
 * changes.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback
import scorecard.recap.OpenUrl

internal class OpenRatingsGuide(
    private val receiver: WeltaZoViewModel,
) : ActionCallback {
    override fun invoke() {
        receiver.eventDispatcher.dispatch(OpenUrl("https://go.example/ratings"))
    }
}
