/*
 * Holds a filter item, a click callback and a modifier, so that a later composable call renders
 * RecordTypeFilter with them.
 */
package com.fenvilin.android.screens.leaderboard.records

import androidx.compose.runtime.Composable
import l0.n_2
import leaderboardrecords.RecordTypeFilterItem

internal class RecordTypeFilterKtRecordTypeFilter2(
    private val filterType: RecordTypeFilterItem,
    private val onFilterClick: (RecordTypeFilterState.Type) -> Unit,
    private val modifier: n_2
) {

    @Composable
    fun invoke() {
        // The captured values are passed in their declared order, and this call must run during
        // composition.
        RecordTypeFilter(filterType, onFilterClick, modifier)
    }
}
