package com.fenvilin.android.screens.scorecard.edit

/**
 * Returns a callback that nulls pendingPrompt first, so updateState runs after it is cleared.
 */
@Suppress("FunctionName")
private fun ClearPendingPrompt(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler.pendingPrompt = null
            handler.updateState()
        }
    }
}
