/*
 * Pairs a course with optional layout, list and badge data, exposing the badges through a getter
 * and deriving list flags and a play count from the list.
 */
package com.fenvilin.android.data.course

import com.fenvilin.android.data.course.badge.CourseBadge
import com.fenvilin.android.data.course.layout.CourseLayoutConfiguration
import com.fenvilin.android.data.course.list.CourseList

data class CourseDetailsDataWrapper(
    val course: Course,
    val layoutConfig: CourseLayoutConfiguration?,
    val courseList: CourseList?,
    private val courseBadges: List<CourseBadge>?
) {
    fun getCourseBadges(): List<CourseBadge>? = courseBadges

    /**
     * A null list makes this comparison and the wishlist one false, and makes the count 0.
     */
    fun getIsPlayed() = courseList?.type == CourseList.Type.PLAYED

    fun getIsWishlist() = courseList?.type == CourseList.Type.WISHLIST

    fun getCourseListCount() = courseList?.playCount ?: 0
}
