/*
 * No-argument callback that calls the held select handler with Source.BEST each time.
 */
package com.fenvilin.android.ui.course.search

import com.fenvilin.android.screens.course.search.CourseSearchFilterBottomSheetViewModel.Source

internal class FilterButtonSourceBest(val select: Function1<Source, Unit>) : Function0<Unit> {
    override fun invoke() {
        select(Source.BEST)
    }
}
