/*
 * No-argument callback that reads the held handler into a local and calls it with Source.COURSES.
 */
package com.fenvilin.android.ui.course.search

import com.fenvilin.android.screens.course.search.CourseSearchFilterBottomSheetViewModel.Source

internal class FilterButtonSourceCourses(val selectionHandler: Function1<Source, Unit>) : Function0<Unit> {
    override fun invoke() {
        val registry = selectionHandler
        registry(Source.COURSES)
    }
}
