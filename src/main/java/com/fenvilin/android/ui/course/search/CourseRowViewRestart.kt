/*
 * Keeps the course, click callback and flags of one CourseRowView call so the composer can repeat
 * it on recomposition.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coursesearch.CourseRowItem

// Recomposes CourseRowView with the captured changed flags.
internal class CourseRowViewRestart(private val course: CourseRowItem, private val onCourseClick: (Int?) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The lowest flag bit is set before updateChangedFlags.
        CourseRowView(course, onCourseClick, composer, updateChangedFlags(changed or 1))
    }
}
