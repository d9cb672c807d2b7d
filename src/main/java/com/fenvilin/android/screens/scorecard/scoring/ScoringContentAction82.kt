/*
 * Returns a handler that clears the current message event by setting it to null.
 */
package com.fenvilin.android.screens.scorecard.scoring

@Suppress("FunctionName")
internal fun ScoringContentAction82(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        setMessageEvent(null)
    }
}
