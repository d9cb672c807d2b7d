package com.fenvilin.android.screens.scorecard.scoring

@Suppress("FunctionName")
internal fun ScoringContentAction92(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        val filter = pendingFilter
        pendingFilter = null
        // Cleared before updateState, so that redraw no longer includes the summary.
        pendingSummary = null
        updateState()
        filter?.let {
            pendingFilter = buildDefaultFilter()
            updateState()
        }
    }
}
