/*
 * Builds a no-argument callback that only delegates to the handler's onSaveClicked.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun SaveScorecard(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler.onSaveClicked()
        }
    }
}
