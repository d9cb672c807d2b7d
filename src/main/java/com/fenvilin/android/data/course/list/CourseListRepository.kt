/*
 * Contract for reading and changing the course list through suspend calls and Flow observers. Its
 * one default method, toggleWishlist, is built only from getByCourseId, removeByCourseId and
 * addToList, so an implementation gets it by supplying those three.
 */
package com.fenvilin.android.data.course.list

import kotlinx.coroutines.flow.Flow
import java.util.Date

interface CourseListRepository {

    suspend fun getAll(): List<CourseList>

    suspend fun getByCourseId(courseId: Int): CourseList?

    suspend fun deleteAll()

    suspend fun removeByCourseId(courseId: Int)

    fun observeAll(): Flow<List<CourseListWithCourse>>

    /**
     * type is an Int, the CourseList.Type.index value, as toggleWishlist passes it.
     */
    suspend fun addToList(courseId: Int, type: Int, addedOn: Date)

    suspend fun updateCoursePlayStats(courseId: Int, playCount: Int, lastPlayed: Date)

    fun observeCount(): Flow<Int>

    fun observeWishlist(): Flow<List<CourseListWithCourse>>

    suspend fun getCourseList(courseId: Int): CourseListWithCourse?

    suspend fun getAllCourseIds(): List<Int>

    fun observePlayed(): Flow<List<CourseListWithCourse>>

    /**
     * Takes a wishlisted course off the wishlist; puts any other course on it, dated now.
     */
    suspend fun toggleWishlist(courseId: Int) {
        // A missing row gives a null type, so an unlisted course takes the addToList branch, as
        // does a course listed as PLAYED.
        if (getByCourseId(courseId)?.type == CourseList.Type.WISHLIST) {
            removeByCourseId(courseId)
        } else {
            addToList(courseId, CourseList.Type.WISHLIST.index, Date())
        }
    }
}
