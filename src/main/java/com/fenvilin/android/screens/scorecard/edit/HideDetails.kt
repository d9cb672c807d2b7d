/*
 * Builds a no-argument callback that sets showDetails to false, then calls the handler's
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun HideDetails(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler.showDetails = false
            handler.updateState()
        }
    }
}
