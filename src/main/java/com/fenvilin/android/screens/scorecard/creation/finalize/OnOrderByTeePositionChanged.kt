/*
 * Applies the order-by-tee-position toggle and refreshes at once, then saves it on a background
 * coroutine.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import kotlinx.coroutines.launch
import threading.CoroutineContexts
import viewmodels.scopeOf

internal class OnOrderByTeePositionChanged(private val receiver: FinalizeScorecardViewModel) : (Boolean) -> Unit {
    override fun invoke(orderByTeePosition: Boolean) {
        // The state changes before the save, so the screen does not wait on storage.
        receiver.orderByTeePosition = orderByTeePosition
        receiver.refresh()
        scopeOf(receiver).launch(CoroutineContexts.background) {
            receiver.saveOrderByTeePosition(orderByTeePosition)
        }
    }
}
