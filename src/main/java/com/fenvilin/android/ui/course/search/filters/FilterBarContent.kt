/*
 * Adapts CourseSearchFilterBar to a (Composer, Int) function, forwarding the stored filter state
 * and all five callbacks in constructor order; the incoming changed value is not used.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.screens.course.search.CourseSearchViewModel
import com.fenvilin.android.ui.course.search.Distance
import com.fenvilin.android.ui.course.search.Sort
import searchstate.FilterState

internal class FilterBarContent(
    private val filterState: FilterState,
    private val onFilterSelected: (CourseSearchViewModel.FilterSheetSource) -> Unit,
    private val onDismiss: () -> Unit,
    private val onDistanceChanged: (Distance) -> Unit,
    private val onSortChanged: (Sort) -> Unit,
    private val onSheetDismiss: () -> Unit,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // updateChangedFlags receives changedBits with bit 0 set; for example, 4 becomes 5.
        CourseSearchFilterBar(
            this.filterState,
            this.onFilterSelected,
            this.onDismiss,
            this.onDistanceChanged,
            this.onSortChanged,
            this.onSheetDismiss,
            composer,
            updateChangedFlags(this.changedBits or 1)
        )
    }
}
