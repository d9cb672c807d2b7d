/*
 * Declares suspend operations for course layout holes: vararg insert, update and delete, plus
 * lookups by layout and hole index or by course and layout.
 */
package com.fenvilin.android.data.course.layout.hole

interface CourseLayoutHoleDao {

    suspend fun insertHoles(vararg courseLayoutHoles: CourseLayoutHole)

    suspend fun findHole(courseLayoutId: Int, holeIndex: Int): CourseLayoutHole?

    suspend fun updateHoles(vararg courseLayoutHoles: CourseLayoutHole)

    suspend fun deleteHole(courseLayoutId: Int, holeIndex: Int)

    suspend fun deleteHoles(vararg holes: CourseLayoutHole)

    suspend fun findHoles(courseId: Int, courseLayoutId: Int): List<CourseLayoutHole>

}
