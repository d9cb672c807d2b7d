/*
 * Builds a no-argument callback that sets showPhotoGrid to false on the handler, then calls
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun HidePhotoGrid(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler.showPhotoGrid = false
            handler.updateState()
        }
    }
}
