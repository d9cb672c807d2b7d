package com.fenvilin.android.data.course.layout

import com.fenvilin.android.data.course.Course

/**
 * A layout with its course, which is null when the course is not stored locally.
 */
data class CourseLayoutAndCourseDataWrapper(
    val courseLayout: CourseLayout,
    val course: Course?,
)
