/*
 * Ignores its Int and is passed to HoleScoreRow as onEditParString.
 */
package com.fenvilin.android.screens.scorecard.summary

internal object ScoringSummaryIgnoreIntLambda : Function1<Int, Unit> {
    override fun invoke(p1: Int) {}
}
