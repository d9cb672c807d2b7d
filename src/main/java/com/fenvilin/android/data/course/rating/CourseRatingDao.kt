/*
 * Room queries over the CourseRating table: reads for one course or for all courses, an upsert
 * keyed on courseId, and the dirty-flag pair used for syncing. getAllDirty or observeAllDirty
 * finds pending rows, and markSynced clears each row after it has been uploaded.
 */
package com.fenvilin.android.data.course.rating

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
abstract class CourseRatingDao {
    /**
     * Returns null when the course has no rating row; observeForCourse emits null in that case
     * too, and Room makes it emit again whenever the table changes.
     */
    @Query("SELECT * FROM CourseRating WHERE courseId = :courseId")
    abstract suspend fun getRatingForCourse(courseId: Int): CourseRating?

    @Query("SELECT * FROM CourseRating WHERE courseId = :courseId")
    abstract fun observeForCourse(courseId: Int): Flow<CourseRating?>

    /**
     * Matches on the primary key courseId, so saving a rating for a course that already has one
     * replaces that row.
     */
    @Upsert
    abstract suspend fun upsert(rating: CourseRating)

    @Query("SELECT * FROM CourseRating")
    abstract suspend fun getAllRatings(): List<CourseRating>

    @Query("SELECT * FROM CourseRating")
    abstract fun observeAll(): Flow<List<RatingLayoutCourseDataWrapper>>

    @Query("SELECT * FROM CourseRating WHERE isDirty = 1")
    abstract suspend fun getAllDirty(): List<CourseRating>

    @Query("SELECT * FROM CourseRating WHERE isDirty = 1")
    abstract fun observeAllDirty(): Flow<List<CourseRating>>

    /**
     * Touches only isDirty; if no row has this courseId, the update changes nothing and does not
     * fail.
     */
    @Query("UPDATE CourseRating SET isDirty = 0 WHERE courseId = :courseId")
    abstract suspend fun markSynced(courseId: Int)

    @Query("DELETE FROM CourseRating")
    abstract suspend fun deleteAll()

    /**
     * Not a suspend function, so Room runs it on the calling thread, which by default must not be
     * the main thread.
     */
    @Query("UPDATE CourseRating SET parseId = :parseId WHERE courseId = :courseId")
    abstract fun updateParseId(courseId: Int, parseId: String)
}
