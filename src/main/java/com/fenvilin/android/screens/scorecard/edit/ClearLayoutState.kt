/*
 * Builds a no-argument callback that sets the handler's layoutState to null, then calls
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun ClearLayoutState(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler.layoutState = null
            handler.updateState()
        }
    }
}
