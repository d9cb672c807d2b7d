/*
 * Captures the current filter state and two option callbacks, and renders ProfileStatsFilterRow
 * with them as named arguments, so onSelect and onExpand cannot be mixed up by position.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composable
import profilestate.ProfileStatsFilterState

private class ProfileStatsFilterRowLambda(
    private val selectedOption: ProfileStatsFilterState,
    private val onSelect: (option: ProfileStatsFilterRowState.Option) -> Unit,
    private val onExpand: (ProfileStatsFilterRowState.Option) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = ProfileStatsFilterRow(
        selectedOption = selectedOption,
        onSelect = onSelect,
        onExpand = onExpand
    )
}
