/*
 * Builds a no-argument callback that sets showPhotoGrid to true and then calls updateState;
 * HidePhotoGrid sets it back to false.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun ShowPhotoGrid(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler.showPhotoGrid = true
            handler.updateState()
        }
    }
}
