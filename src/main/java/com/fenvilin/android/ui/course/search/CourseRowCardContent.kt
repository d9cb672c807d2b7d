/*
 * Fills a column slot with a CourseRowView for the captured course and click callback, skipping
 * when the composer allows.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import coursesearch.CourseRowItem

internal class CourseRowCardContent(private val course: CourseRowItem, private val onCourseClick: (Int?) -> Unit, private val changed: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changedScope: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changedScope and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The captured flags are shifted right three bits, masked with 0x70 and ORed with 8;
            // for example 0x380 becomes 0x70, then 0x78.
            CourseRowView(course, onCourseClick, composer, (changed shr 3) and 0x70 or 8)
        }
    }
}
