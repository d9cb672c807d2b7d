/*
 * Closes the activity round tooltip: saves that choice in the background, then hides the tooltip.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import kotlinx.coroutines.launch
import threading.CoroutineContexts
import viewmodels.scopeOf

internal class OnCloseActivityRoundTooltipClicked(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    override fun invoke() {
        scopeOf(receiver).launch(CoroutineContexts.background) {
            receiver.saveActivityRoundTooltipClosed()
        }
        // This is set without waiting for the save, so the tooltip disappears immediately.
        receiver.showActivityRoundTooltip = false
        receiver.refresh()
    }
}
