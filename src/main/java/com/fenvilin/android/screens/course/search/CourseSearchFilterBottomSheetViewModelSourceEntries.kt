/*
 * Exposes one invoke that passes the Source enum's qualified name and all its values to f_2.e.
 */
package com.fenvilin.android.screens.course.search

import l.f_2

internal object CourseSearchFilterBottomSheetViewModelSourceEntries {
    operator fun invoke(): Any = f_2.e(
        "com.fenvilin.android.screens.course.search.CourseSearchFilterBottomSheetViewModel.Source",
        CourseSearchFilterBottomSheetViewModel.Source.values()
    )
}
