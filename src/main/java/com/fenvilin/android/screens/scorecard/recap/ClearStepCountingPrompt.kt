package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.functions.Function0 as ActionCallback

internal class ClearStepCountingPrompt(
    private val receiver: WeltaZoViewModel,
) : ActionCallback<Unit> {
    override fun invoke() {
        // Clears the prompt without calling onStepCountingPromptNextClicked.
        receiver.stepCountingPrompt = null
        receiver.emitUiState()
    }
}
