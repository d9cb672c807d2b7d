/*
 * Returns a handler that clears the pending dialog through setPendingDialog(null) and nothing
 * else.
 */
package com.fenvilin.android.screens.scorecard.scoring

@Suppress("FunctionName")
internal fun ScoringContentAction91(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        setPendingDialog(null)
    }
}
