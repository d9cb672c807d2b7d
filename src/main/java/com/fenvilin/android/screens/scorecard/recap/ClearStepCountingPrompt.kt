package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback

internal class ClearStepCountingPrompt(
    private val receiver: WeltaZoViewModel,
) : ActionCallback {
    override fun invoke() {
        // Clears the prompt without calling onStepCountingPromptNextClicked.
        receiver.stepCountingPrompt = null
        receiver.updateState()
    }
}
