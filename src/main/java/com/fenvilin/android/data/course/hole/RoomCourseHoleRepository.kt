/*
 * Serves hole reads straight from the Room DAO, adding no caching or mapping.
 */
package com.fenvilin.android.data.course.hole

class RoomCourseHoleRepository(
    private val dao: CourseHoleDao,
) : CourseHoleRepository {

    override suspend fun getHolesByCourseId(courseId: String): List<CourseHoleDataWrapper> {
        return dao.getHolesByCourseId(courseId)
    }
}
