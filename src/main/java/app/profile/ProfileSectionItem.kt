/*
 * Wraps the stats summary and details composables as profile lazy-list items. Each item reads its
 * sub-state from a shared StatsState and passes the click callback on.
 */
package app.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation5.StatsState
import app.stats.details.StatsDetails
import app.stats.summary.StatsSummary

fun profileSummaryItem(
    state: StatsState,
    onClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    StatsSummary(state.summaryState, onClick)
}

/**
 * The details item gets 12dp horizontal and 24dp vertical padding; the summary item gets none.
 */
fun profileDetailsItem(
    state: StatsState,
    onClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    StatsDetails(
        state.detailsState,
        onClick,
        Modifier.padding(horizontal = 12.dp, vertical = 24.dp),
    )
}
