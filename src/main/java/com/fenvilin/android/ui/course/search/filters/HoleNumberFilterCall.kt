/*
 * Private composable that forwards a hole-number filter state and its min/max range callback to
 * HoleNumberFilter.
 */
package com.fenvilin.android.ui.course.search.filters

import coursefilters.HoleNumberFilterState
import androidx.compose.runtime.Composable

@Composable
private fun HoleNumberFilterCall(
    filterState: HoleNumberFilterState,
    onRangeChange: (Int, Int) -> Unit,
) {
    HoleNumberFilter(filterState = filterState, onRangeChange = onRangeChange)
}
