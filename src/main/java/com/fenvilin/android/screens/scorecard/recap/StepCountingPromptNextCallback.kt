/*
 * Passes the step counting prompt's next action straight to onStepCountingPromptNextClicked on the
 * receiver.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback

internal class StepCountingPromptNextCallback(
    private val receiver: WeltaZoViewModel,
) : ActionCallback {
    override fun invoke() {
        receiver.onStepCountingPromptNextClicked()
    }
}
