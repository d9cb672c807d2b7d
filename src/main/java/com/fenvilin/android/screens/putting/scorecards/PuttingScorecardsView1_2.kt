/*
 * Fills a lazy list with one item per scorecard row, a divider between rows and a trailing spacer
 * item.
 */
package com.fenvilin.android.screens.putting.scorecards

import puttingstate.ScorecardsContent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.putting.ScorecardListRow

class PuttingScorecardsView1_2(
    private val contentState: ScorecardsContent,
    private val onScorecardClick: (Int) -> Unit,
    private val onScorecardLongClick: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Each row is its own lazy item with no explicit key, so it is identified by position;
        // clicks and long clicks forward the scorecard id the row reports.
        contentState.items.forEachIndexed { index, item ->
            lazyListScope.item {
                ScorecardListRow(
                    listItem = item,
                    onScorecardClick = { scorecardId -> onScorecardClick(scorecardId) },
                    onScorecardLongClick = { scorecardId -> onScorecardLongClick(scorecardId) }
                )
                // Dividers go only between rows: with three items, rows 0 and 1 get one and row 2
                // does not; an empty list has lastIndex -1 and emits only the spacer.
                if (index != contentState.items.lastIndex) {
                    HorizontalDivider()
                }
            }
        }
        // Trailing space below the last row
        lazyListScope.item {
            Spacer(modifier = Modifier.height(80.dp))
        }
    }
}
