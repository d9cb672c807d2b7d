/*
 * Pairs a full Course with its conditions and list data, each of which is null when absent.
 */
package com.fenvilin.android.data.course

import com.fenvilin.android.data.course.conditions.CourseConditions
import com.fenvilin.android.data.course.list.CourseList

data class CourseWithConditionsAndCourseListDataWrapper(
    val course: Course,
    val courseConditions: CourseConditions?,
    val courseList: CourseList?
)
