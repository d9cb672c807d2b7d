/*
 * Shows the header part of the scoring stats state as one lazy list item, passing null as the
 * second argument.
 */
package com.fenvilin.android.ui.scoring.content.stats

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import scoringstate.ScoringStatsState

@Composable
internal fun LazyItemScope.ScoringStatsHeaderItem(state: ScoringStatsState) {
    ScoringStatsHeader(state.header, null)
}
