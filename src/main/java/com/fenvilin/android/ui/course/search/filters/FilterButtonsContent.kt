/*
 * Adapts FilterButtons to a (Composer, Int) function, forwarding the stored state and callback;
 * the incoming changed value is dropped and changedBits is sent with bit 0 set.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.screens.course.search.CourseSearchViewModel
import searchstate.FilterState

internal class FilterButtonsContent(
    private val filterState: FilterState,
    private val onFilterSelected: (CourseSearchViewModel.FilterSheetSource) -> Unit,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        FilterButtons(
            this.filterState,
            this.onFilterSelected,
            composer,
            updateChangedFlags(this.changedBits or 1)
        )
    }
}
