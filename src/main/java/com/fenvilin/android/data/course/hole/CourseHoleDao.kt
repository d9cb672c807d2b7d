/*
 * Saves holes in bulk and loads one course's holes sorted by holeIndex, each with its tee, target
 * and path data attached.
 */
package com.fenvilin.android.data.course.hole

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

@Dao
interface CourseHoleDao {
    @Upsert
    suspend fun upsertHoles(holes: Array<CourseHole>)

    @Transaction
    @Query("SELECT * FROM CourseHole WHERE courseId = :courseId ORDER BY holeIndex")
    suspend fun getHolesByCourseId(courseId: String): List<CourseHoleDataWrapper>
}
