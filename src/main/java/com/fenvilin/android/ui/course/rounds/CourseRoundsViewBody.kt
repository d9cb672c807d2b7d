/*
 * Draws a course's rounds from a screen state holder. When the state is a ScorecardListState with
 * items, each item becomes a scorecard card in an adaptive staggered grid. With no items, a short
 * two-line message appears on the secondary background. Round clicks go to the caller's callback
 * with their three values unchanged.
 */
package com.fenvilin.android.ui.course.rounds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.scorecard.list.ScorecardList
import scorecardlist.ScorecardListState
import screenstate.ScreenStateContent
import screenstate.ScreenStateHolder
import style.emphasizedTextStyle

@Composable
internal fun CourseRoundsView(stateHolder: ScreenStateHolder, onRoundClick: (dataId: Int, foreignKey: Int?, dataSource: Boolean) -> Unit) {
    // The content lambda receives the holder's current state as a ScorecardListState and runs
    // again whenever that state changes.
    ScreenStateContent(stateHolder) { state: ScorecardListState ->
        val gridState = rememberLazyStaggeredGridState()
        if (state.items.isNotEmpty()) {
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Adaptive(300.dp),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(8.dp),
                verticalItemSpacing = 8.dp,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each scorecard item is added as its own grid item, so a single card is never
                // split across columns.
                state.items.forEach { item ->
                    item {
                        ScorecardList(item, onRoundClick, {})
                    }
                }
            }
        } else {
            // No size modifier is set, so the background covers only the message area, not the
            // whole screen.
            Column(
                modifier = Modifier
                    .background(LocalAppColors.current.backgroundSecondary)
                    .padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.course_no_rounds_at_this_course),
                    color = LocalAppColors.current.textPrimary,
                    style = emphasizedTextStyle(MaterialTheme.typography),
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.course_no_stats_at_this_course_message),
                    color = LocalAppColors.current.textPrimary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
