/*
 * Returns a handler that sets parPickerHole to null and then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.scoring

@Suppress("FunctionName")
internal fun ScoringContentAction78(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        parPickerHole = null
        updateState()
    }
}
