/*
 * Holds a course name with its badges; the course id stays private.
 */
package com.fenvilin.android.data.course

import com.fenvilin.android.data.course.badge.CourseBadge

data class CourseNameWithBadges(
    private val courseId: Int,
    val name: String,
    val badges: List<CourseBadge>
)
