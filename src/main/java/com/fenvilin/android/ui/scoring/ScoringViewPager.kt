/*
 * Shows scoring pages in a horizontal pager and passes the score, penalty, handicap and
 * finish-round clicks from the page content on to the caller. Two effects report the current page
 * index and its ScoringPageState through onPageChanged. One fires on every change of the pager's
 * current page. The other fires each time startingHoleUpdateCount changes, so the caller is
 * notified again even when the index stays the same. On first composition both effects run, so the
 * starting page is reported twice.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import course.selection.SelectCourseContent
import scoringstate.ScoringPageState
import app.scoring3.ScoringViewPagerState

@Composable
fun ScoringViewPager(
    state: ScoringViewPagerState,
    pagerState: PagerState,
    onPageChanged: (Int, ScoringPageState) -> Unit,
    onScorePlusClicked: (playerId: String, roundId: String) -> Unit,
    onScoreMinusClicked: (playerId: String, roundId: String) -> Unit,
    onPenaltyPlusClicked: (playerId: String, roundId: String) -> Unit,
    onPenaltyMinusClicked: (playerId: String, roundId: String) -> Unit,
    onHandicapClicked: (playerId: String) -> Unit,
    onFinishRoundClicked: () -> Unit,
    modifier: Modifier
) {
    // Reports every page change
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the initial page and then only distinct changes. state.pages must
        // hold an entry for every pager index, or the lookup throws IndexOutOfBoundsException.
        snapshotFlow { pagerState.currentPage }.collect { newCurrentPage ->
            onPageChanged(newCurrentPage, state.pages[newCurrentPage])
        }
    }

    // Reports the current page again whenever startingHoleUpdateCount changes
    LaunchedEffect(state.startingHoleUpdateCount) {
        // Reads the pager's page at the moment the key changes.
        onPageChanged(pagerState.currentPage, state.pages[pagerState.currentPage])
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        pageSpacing = 16.dp,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SelectCourseContent(
            pageState = state,
            onScorePlusClicked = onScorePlusClicked,
            onScoreMinusClicked = onScoreMinusClicked,
            onPenaltyPlusClicked = onPenaltyPlusClicked,
            onPenaltyMinusClicked = onPenaltyMinusClicked,
            onHandicapClicked = onHandicapClicked,
            onFinishRoundClicked = onFinishRoundClicked
        )
    }
}
