/*
 * Ignores its ScoreType and is passed to HoleScoreRow as onEditScoreType.
 */
package com.fenvilin.android.screens.scorecard.summary

import com.fenvilin.android.model.ScoreType

internal object ScoringSummaryIgnoreScoreTypeLambda : Function1<ScoreType, Unit> {
    override fun invoke(p1: ScoreType) {}
}
