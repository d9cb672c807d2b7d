/*
 * No-argument callback that forwards Source.ALL to onSourceSelected, used as the all-filters
 * button's press action.
 */
package com.fenvilin.android.ui.course.search

import com.fenvilin.android.screens.course.search.CourseSearchFilterBottomSheetViewModel.Source

internal class SelectAllSourceAction(val onSourceSelected: (Source) -> Unit) : Function0<Unit> {
    override fun invoke() = onSourceSelected(Source.ALL)
}
