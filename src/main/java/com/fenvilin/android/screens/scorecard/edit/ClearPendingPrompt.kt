/*
 * Builds a no-argument callback that sets the handler's okayDialogState to null and then calls
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun ClearPendingPrompt(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler.okayDialogState = null
            handler.updateState()
        }
    }
}
