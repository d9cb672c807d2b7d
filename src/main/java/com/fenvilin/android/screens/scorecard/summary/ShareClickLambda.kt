/*
 * Forwards each call to the wrapped onClick. ScoringSummaryShareItem remembers one instance per
 * onShare.
 */
package com.fenvilin.android.screens.scorecard.summary

internal class ShareClickLambda(
    private val onClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
