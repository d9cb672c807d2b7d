/*
 * Pairs a course with an optional layout configuration and course list, of which only the course
 * is publicly readable.
 */
package com.fenvilin.android.data.course

import com.fenvilin.android.data.course.layout.CourseLayoutConfiguration
import com.fenvilin.android.data.course.list.CourseList

data class CourseDataWrapper(
    val course: Course,
    private val layoutConfig: CourseLayoutConfiguration?,
    private val courseList: CourseList?
)
