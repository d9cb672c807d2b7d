/*
 * Click action that reports a filter sheet's source to onFilterSelected; sheetSource must be
 * non-null, or the !! throws NullPointerException when clicked.
 */
package com.fenvilin.android.ui.course.search.filters

import com.fenvilin.android.screens.course.search.CourseSearchViewModel
import filtermodels.FilterSheetModel

internal class FilterSheetSelectAction(
    private val onFilterSelected: (CourseSearchViewModel.FilterSheetSource) -> Unit,
    private val filterSheet: FilterSheetModel
) : () -> Unit {
    override fun invoke() {
        onFilterSelected(this.filterSheet.sheetSource!!)
    }
}
