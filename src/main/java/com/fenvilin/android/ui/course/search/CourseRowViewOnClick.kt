/*
 * Forwards a click on a course row to onCourseClick as that course's id.
 */
package com.fenvilin.android.ui.course.search

import coursesearch.CourseRowItem

internal class CourseRowViewOnClick(private val onCourseClick: (Int?) -> Unit, private val course: CourseRowItem) : () -> Unit {
    override fun invoke() {
        onCourseClick.invoke(course.id)
    }
}
