/*
 * Read access to a course's holes with their linked position data.
 */
package com.fenvilin.android.data.course.hole

interface CourseHoleRepository {
    suspend fun getHolesByCourseId(courseId: String): List<CourseHoleDataWrapper>
}
