/*
 * Returns a handler that flips isDrawerOpen and then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.scoring

@Suppress("FunctionName")
internal fun ScoringContentAction9(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        isDrawerOpen = !isDrawerOpen
        updateState()
    }
}
