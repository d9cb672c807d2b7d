/*
 * Drops the receiver's step counting prompt, then calls emitUiState so the prompt's removal is
 * published.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.functions.Function0

internal class ClearStepCountingPrompt(
    private val receiver: WeltaZoViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.stepCountingPrompt = null
        receiver.emitUiState()
    }
}
