/*
 * Keeps the sections, window size class, both callbacks and flags of one CourseSearchList call so
 * the composer can repeat it during recomposition.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coursesearch.CourseSections

// Recomposes CourseSearchList with the captured changed flags.
internal class CourseSearchListRestart(private val sections: CourseSections, private val windowSizeClass: WindowSizeClass, private val onCourseClick: (Int?) -> Unit, private val onAction: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest bit of the captured flags, then passes them through updateChangedFlags.
        CourseSearchList(sections, windowSizeClass, onCourseClick, onAction, composer, updateChangedFlags(changed or 1))
    }
}
