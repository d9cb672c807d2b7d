/*
 * Room data access for scorecard tee positions: insert, update, delete one row or all rows, fetch
 * one by id, and count rows matching an id or a tee type.
 */
package com.fenvilin.android.data.scorecard.tee.position

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ScorecardTeePositionDao {
    @Query("delete from scorecardteeposition")
    suspend fun deleteAll()

    /**
     * Not suspending, so it blocks the calling thread; returns null when no row has this id.
     */
    @Query("select * from scorecardteeposition where id = :id")
    fun findById(id: String): ScorecardTeePosition?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertPositions(vararg positions: ScorecardTeePosition)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun updatePositions(vararg positions: ScorecardTeePosition)

    @Delete
    suspend fun deletePosition(position: ScorecardTeePosition)

    @Query("select count(*) from scorecardteeposition where id = :id")
    suspend fun countById(id: String): Int

    @Query("select count(*) from scorecardteeposition where teeTypeId = :teeTypeId")
    suspend fun countByTeeTypeId(teeTypeId: String): Int
}
