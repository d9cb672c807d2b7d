/*
 * Renders the stats filter controls from viewState.filters and sends two kinds of selection out: a
 * ProfileStatsFilterRowState.Option goes to onOptionSelected, and a plain Int goes to
 * onIntSelected.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import profilestate.ProfileYouViewState

internal class StatsFiltersItem(
    private val viewState: ProfileYouViewState,
    private val onOptionSelected: (ProfileStatsFilterRowState.Option) -> Unit,
    private val onIntSelected: (value: Int) -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ProfileStatsFilters(
            viewState.filters,
            { onOptionSelected(it) },
            { onIntSelected(it) }
        )
    }
}
