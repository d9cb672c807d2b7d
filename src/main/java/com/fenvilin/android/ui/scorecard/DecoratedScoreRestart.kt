/*
 * Replays a DecoratedScore call with the captured score and strokeWidth, setting bit 0 of changed
 * before updateChangedFlags adjusts it.
 */
package com.fenvilin.android.ui.scorecard

import scorecardmodel.ScoreState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class DecoratedScoreRestart(
    val score: ScoreState,
    val strokeWidth: Float,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        DecoratedScore(score, strokeWidth, composer, updateChangedFlags(changed or 1))
    }
}
