/*
 * Returns a handler that clears the message event and pending hole dialog, calls updateState, then
 * shows the login prompt.
 */
package com.fenvilin.android.screens.scorecard.scoring

@Suppress("FunctionName")
internal fun ScoringContentAction84(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        setMessageEvent(null)
        pendingHoleDialog = null
        updateState()
        showLoginPrompt(true)
    }
}
