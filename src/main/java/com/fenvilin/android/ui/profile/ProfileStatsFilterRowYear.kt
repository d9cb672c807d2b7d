/*
 * Shares expandedState with the dismiss and select handlers, which set it back to false; this
 * handler only ever sets it to true.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.MutableState
import profilestate.ProfileStatsFilterState

private class ProfileStatsFilterRowYear(
    private val selectedOption: ProfileStatsFilterState,
    private val onSelect: (ProfileStatsFilterRowState.Option) -> Unit,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    /**
     * Compares against the filter state captured at construction, not a live value.
     */
    override fun invoke() {
        // YEAR already selected: open the dropdown, otherwise select YEAR
        if (selectedOption.option == ProfileStatsFilterRowState.Option.YEAR) expandedState.value = true
        else onSelect(ProfileStatsFilterRowState.Option.YEAR)
    }
}
