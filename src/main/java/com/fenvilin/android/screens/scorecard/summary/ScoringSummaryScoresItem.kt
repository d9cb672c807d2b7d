/*
 * Draws the scores table as a lazy-list item: a 16dp gap above ScoresTable, which gets
 * summary.scores and the chosen score style.
 */
package com.fenvilin.android.screens.scorecard.summary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.scorecard.scores.ScoresTable

internal class ScoringSummaryScoresItem(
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

            Spacer(Modifier.height(16.dp))
            // The flags keep only the 0x70 bits of changed and always set 8. For example, changed
            // 0x7E gives 0x70 or 8, which is 0x78. Unlike the header item, changed is not shifted
            // first.
            ScoresTable(
                scores = summary.scores,
                scoreStyle = scoreStyle,
                modifier = null,
                composer = composer,
                changed = changed and 0x70 or 8,
                size = 4,
            )
            return
        }
    }
}
