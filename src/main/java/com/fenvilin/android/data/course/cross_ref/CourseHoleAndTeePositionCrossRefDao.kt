/*
 * Writes and removes hole-to-tee links: upsert keeps at most one row per pair, and each delete
 * drops all links of one hole or of one tee position.
 */
package com.fenvilin.android.data.course.cross_ref

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface CourseHoleAndTeePositionCrossRefDao {
    @Upsert
    suspend fun upsert(ref: CourseHoleAndTeePositionCrossRef)

    @Query("DELETE FROM CourseHoleAndTeePositionCrossRef WHERE courseHoleId = :courseHoleId")
    suspend fun deleteByCourseHoleId(courseHoleId: String)

    @Query("DELETE FROM CourseHoleAndTeePositionCrossRef WHERE teePositionId = :teePositionId")
    suspend fun deleteByTeePositionId(teePositionId: String)
}
