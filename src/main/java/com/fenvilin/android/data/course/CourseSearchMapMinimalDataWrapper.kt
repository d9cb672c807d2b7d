/*
 * Bundles a course's map-card search data with its badges and its optional conditions and list
 * data. courseId is read through from course on each access.
 */
package com.fenvilin.android.data.course

import com.fenvilin.android.data.course.badge.CourseBadge
import com.fenvilin.android.data.course.conditions.CourseConditions
import com.fenvilin.android.data.course.list.CourseList

data class CourseSearchMapMinimalDataWrapper(
    val course: CourseSearchMinimal.CourseSearchMapMinimal,
    val courseConditions: CourseConditions?,
    val courseList: CourseList?,
    val courseBadges: List<CourseBadge>,
): CourseSearchDataWrapper {

    val courseId
        get() = course.courseId

}
