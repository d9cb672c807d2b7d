/*
 * Room relation result that loads a list row with its course, matched from courseId to Course.id,
 * and every badge with the same courseId.
 */
package com.fenvilin.android.data.course.list

import androidx.room.Embedded
import androidx.room.Relation
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseWithConditionsAndCourseListDataWrapper
import com.fenvilin.android.data.course.badge.CourseBadge

/**
 * The course is nullable so a row without its course still loads; badges come back empty when none
 * match.
 */
data class CourseListWithCourse(
    @Embedded
    val courseList: CourseList,

    @Relation(
        entity = Course::class,
        parentColumn = "courseId",
        entityColumn = "id"
    )
    val courseWithConditionsAndCourseListDataWrapper: CourseWithConditionsAndCourseListDataWrapper?,

    @Relation(
        entity = CourseBadge::class,
        parentColumn = "courseId",
        entityColumn = "courseId"
    )
    val courseBadges: List<CourseBadge>
)
