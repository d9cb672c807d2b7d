/*
 * No-argument callback that calls the held onClick handler with Source.HOLES on each invocation.
 */
package com.fenvilin.android.ui.course.search

import com.fenvilin.android.screens.course.search.CourseSearchFilterBottomSheetViewModel.Source

internal class FilterButtonSourceHoles(val onClick: Function1<Source, Unit>) : Function0<Unit> {
    override fun invoke() {
        onClick(Source.HOLES)
    }
}
