/*
 * Pairs a course rating with its course and layout, either of which may be null.
 */
package com.fenvilin.android.data.course.rating

import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.layout.CourseLayout

data class RatingLayoutCourseDataWrapper(
    val rating: CourseRating,
    val course: Course?,
    val layout: CourseLayout?
)
