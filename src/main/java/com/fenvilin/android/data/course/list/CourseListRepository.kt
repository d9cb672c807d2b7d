package com.fenvilin.android.data.course.list

import uk.d_2
import java.util.Date

interface CourseListRepository {

    suspend fun getAll(): List<CourseList>

    /**
     * Returns null when the course is on no list.
     */
    suspend fun getByCourseId(courseId: Int): CourseList?

    suspend fun deleteAll()

    suspend fun removeByCourseId(courseId: Int)

    fun observeAll(): d_2<List<CourseListWithCourse>>

    /**
     * type is a raw Int here, not CourseList.Type.
     */
    suspend fun addToList(courseId: Int, type: Int, addedOn: Date)

    fun observeCount(): d_2<Int>

    fun observeWishlist(): d_2<List<CourseListWithCourse>>

    suspend fun getCourseList(courseId: Int): CourseListWithCourse?

    suspend fun getAllCourseIds(): List<Int>

    fun observePlayed(): d_2<List<CourseListWithCourse>>
}
