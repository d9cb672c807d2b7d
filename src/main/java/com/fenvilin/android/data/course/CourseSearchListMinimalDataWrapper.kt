/*
 * Pairs a course's list-row search data with its badges for one search list entry.
 */
package com.fenvilin.android.data.course

import com.fenvilin.android.data.course.badge.CourseBadge

data class CourseSearchListMinimalDataWrapper(
    val course: CourseSearchMinimal.CourseSearchListMinimal,
    val courseBadges: List<CourseBadge>
): CourseSearchDataWrapper
