/*
 * Maps an index to a course selection: the callback fires with the course id only when the index
 * falls in the course's range and the id is non-null.
 */
package com.fenvilin.android.ui.home.communityScorecard

import kotlin.jvm.internal.Lambda
import scorecard.CourseItem

internal class RealCourseViewSelectLambda(
    val course: CourseItem,
    val onSelect: (String) -> Unit,
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(index: Int) {
        val from = course.startIndex
        // Only indexes inside this course's range select it
        if (index < course.endIndex && from <= index) {
            val id = course.id
            if (id != null) {
                onSelect(id)
            }
        }
    }
}
