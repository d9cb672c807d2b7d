/*
 * Writes and removes hole-to-target links: upsert adds a pair, and each delete clears every link
 * that shares one side, so a hole or a target can be unlinked in one call.
 */
package com.fenvilin.android.data.course.cross_ref

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface CourseHoleAndTargetPositionCrossRefDao {
    @Upsert
    suspend fun upsert(ref: CourseHoleAndTargetPositionCrossRef)

    @Query("DELETE FROM CourseHoleAndTargetPositionCrossRef WHERE courseHoleId = :courseHoleId")
    suspend fun deleteByCourseHoleId(courseHoleId: String)

    @Query("DELETE FROM CourseHoleAndTargetPositionCrossRef WHERE targetPositionId = :targetPositionId")
    suspend fun deleteByTargetPositionId(targetPositionId: String)
}
