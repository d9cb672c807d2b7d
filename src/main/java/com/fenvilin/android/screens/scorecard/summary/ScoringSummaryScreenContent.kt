/*
 * Holds every argument of ScoringSummaryScreen and, when invoked with a composer, calls it again
 * with those same values. The incoming Int is ignored. Instead, the stored changed value, with its
 * lowest bit set, goes through updateChangedFlags.
 */
package com.fenvilin.android.screens.scorecard.summary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ScoringSummaryScreenContent(
    private val summary: ScoringSummary,
    private val scoreStyle: ScoreStyle,
    private val onBack: () -> Unit,
    private val onScoreClick: () -> Unit,
    private val onShare: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        intValue: Int
    ) {
        ScoringSummaryScreen(
            summary = summary,
            scoreStyle = scoreStyle,
            onBack = onBack,
            onScoreClick = onScoreClick,
            onShare = onShare,
            onDismiss = onDismiss,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
        )
    }
}
