/*
 * Returns a handler that sets highlightedHole to null and then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.scoring

@Suppress("FunctionName")
internal fun ScoringContentAction93(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        highlightedHole = null
        updateState()
    }
}
