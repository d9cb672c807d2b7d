/*
 * Room queries for the position–label join table: add or remove one link, or list the ids linked
 * to a given label or position. Lookups return ids only, not full rows.
 */
package com.fenvilin.android.data.course.tee

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TeePositionAndLabelCrossRefDao {

    /**
     * Both columns form the key, so re-adding an existing pair replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCrossRef(crossRef: TeePositionAndLabelCrossRef)

    @Delete
    suspend fun deleteCrossRef(crossRef: TeePositionAndLabelCrossRef)

    @Query("SELECT teePositionId FROM TeePositionAndLabelCrossRef WHERE teePositionLabelId = :teePositionLabelId")
    suspend fun getPositionIdsByLabelId(teePositionLabelId: String): List<String>

    @Query("SELECT teePositionLabelId FROM TeePositionAndLabelCrossRef WHERE teePositionId = :teePositionId")
    suspend fun getLabelIdsByPositionId(teePositionId: String): List<String>

    @Query("DELETE FROM TeePositionAndLabelCrossRef WHERE teePositionId = :teePositionId AND teePositionLabelId = :teePositionLabelId")
    suspend fun deleteByIds(teePositionId: String, teePositionLabelId: String)
}
