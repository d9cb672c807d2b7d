/*
 * Draws the per-hole score list as one lazy-list item, which LazyContent places last. After a 24dp
 * gap it emits a HoleScoreRow and a 16dp gap for every hole score, in list order. An empty
 * holeScores list leaves only the top gap.
 */
package com.fenvilin.android.screens.scorecard.summary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.scorecard.scores.HoleScoreRow

internal class ScoringSummaryScoresListItem(
    private val summary: ScoringSummary,
    private val scoreStyle: ScoreStyle,
    private val changed: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        intValue: Int
    ) {
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        } else {

            Spacer(Modifier.height(24.dp))
            val iterator = summary.holeScores.iterator()
            while (iterator.hasNext()) {
                val holeScore = iterator.next()
                // Both edit callbacks are the no-op objects, so editing a par or score type from
                // these rows changes nothing here. The flags keep the 0x70 bits of changed and set
                // 0xd88, so changed 0 yields 0xd88.
                HoleScoreRow(
                    holeScore = holeScore,
                    scoreStyle = scoreStyle,
                    onEditParString = ScoringSummaryIgnoreIntLambda,
                    onEditScoreType = ScoringSummaryIgnoreScoreTypeLambda,
                    modifier = null,
                    composer = composer,
                    changed = changed and 0x70 or 0xd88,
                    size = 16,
                )
                Spacer(Modifier.height(16.dp))
            }
            return
        }
    }
}
