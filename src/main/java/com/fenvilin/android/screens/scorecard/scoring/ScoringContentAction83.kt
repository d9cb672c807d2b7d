/*
 * Returns a handler that sets pendingHoleDialog to null and then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.scoring

@Suppress("FunctionName")
internal fun ScoringContentAction83(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        pendingHoleDialog = null
        updateState()
    }
}
