/*
 * Fills a staggered grid with one cell per course in sections.courses, each drawn by
 * CourseSearchItemContent with the shared window size class, callback and flags.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.internal.composableLambdaInstance
import coursesearch.CourseSections

internal class CourseSearchGridContent(private val sections: CourseSections, private val windowSizeClass: WindowSizeClass, private val onCourseClick: (Int?) -> Unit, private val changed: Int) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(grid: LazyStaggeredGridScope) {
        // An empty course list leaves the grid with no cells, and duplicate courses each get their
        // own cell.
        for (course in sections.courses) {
            grid.item(content = composableLambdaInstance(1944077375, true, CourseSearchItemContent(course, windowSizeClass, onCourseClick, changed)))
        }
    }
}
