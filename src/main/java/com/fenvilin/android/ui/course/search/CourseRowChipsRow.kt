/*
 * Fills a lazy row with one CourseRowChipItem per entry in course.chips, in list order; a course
 * without chips yields an empty row.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import coursesearch.CourseRowItem

internal class CourseRowChipsRow(private val course: CourseRowItem) : (LazyListScope) -> Unit {
    override fun invoke(row: LazyListScope) {
        for (chip in course.chips) {
            row.item(content = composableLambdaInstance(-1556796513, true, CourseRowChipItem(chip)))
        }
    }
}
