/*
 * Holds the list content, the click, long-click and sort callbacks and a nullable modifier, and on
 * invoke composes PuttingScorecardsView with them unchanged, so the view can be built once and
 * composed later through a plain object call.
 */
package com.fenvilin.android.screens.putting.scorecards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvilin.android.ui.putting.PuttingPracticeListFilterState.Sort
import puttingstate.ScorecardsContent

class PuttingScorecardsView2(
    private val contentState: ScorecardsContent,
    private val onScorecardClick: (Int) -> Unit,
    private val onScorecardLongClick: (Int) -> Unit,
    private val onSortChanged: (Sort) -> Unit,
    private val modifier: Modifier?
) {
    @Composable
    operator fun invoke() {
        PuttingScorecardsView(
            contentState = contentState,
            onScorecardClick = onScorecardClick,
            onScorecardLongClick = onScorecardLongClick,
            onSortChanged = onSortChanged,
            modifier = modifier
        )
    }
}
