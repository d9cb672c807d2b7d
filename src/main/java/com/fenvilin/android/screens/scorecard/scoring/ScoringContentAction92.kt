package com.fenvilin.android.screens.scorecard.scoring

@Suppress("FunctionName")
internal fun ScoringContentAction92(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        pendingFilter = null
        updateState()
        // Cleared after updateState, so that redraw still includes the summary.
        pendingSummary = null
        pendingFilter?.let {
            pendingFilter = buildDefaultFilter()
            updateState()
        }
    }
}
