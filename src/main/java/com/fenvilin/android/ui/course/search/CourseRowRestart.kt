/*
 * Keeps the course, window size class, click callback and flags of one CourseRow call so the
 * composer can run it again with the same arguments.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coursesearch.CourseRowItem

// Recomposes CourseRow with the captured changed flags.
internal class CourseRowRestart(private val course: CourseRowItem, private val windowSizeClass: WindowSizeClass, private val onCourseClick: (Int?) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The lowest flag bit is set before updateChangedFlags.
        CourseRow(course, windowSizeClass, onCourseClick, composer, updateChangedFlags(changed or 1))
    }
}
