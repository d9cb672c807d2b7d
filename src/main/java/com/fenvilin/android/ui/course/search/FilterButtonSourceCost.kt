/*
 * No-argument callback that hands Source.COST to the held control handler on every call.
 */
package com.fenvilin.android.ui.course.search

import com.fenvilin.android.screens.course.search.CourseSearchFilterBottomSheetViewModel.Source

internal class FilterButtonSourceCost(
    val control: (Source) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        control(Source.COST)
    }
}
