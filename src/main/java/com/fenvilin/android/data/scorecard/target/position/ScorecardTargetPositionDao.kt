/*
 * Declares the Room operations on stored scorecard target positions: existence checks by id or by
 * target type, lookup by id, batch insert and update, single delete and clearing the table.
 */
package com.fenvilin.android.data.scorecard.target.position

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ScorecardTargetPositionDao {
    @Query("SELECT EXISTS(SELECT * FROM ScorecardTargetPosition WHERE id = :id)")
    suspend fun existsById(id: String): Boolean

    @Query("SELECT EXISTS(SELECT * FROM ScorecardTargetPosition WHERE targetTypeId = :targetTypeId)")
    suspend fun existsByTargetTypeId(targetTypeId: String): Boolean

    /**
     * Returns null when no row has this id; a stored location that does not convert back to a
     * LatLng makes the read throw.
     */
    @Query("SELECT * FROM ScorecardTargetPosition WHERE id = :id")
    suspend fun findById(id: String): ScorecardTargetPosition?

    @Insert
    suspend fun insertAll(positions: Array<out ScorecardTargetPosition>)

    @Update
    suspend fun updateAll(positions: Array<out ScorecardTargetPosition>)

    @Delete
    suspend fun delete(position: ScorecardTargetPosition)

    /**
     * Removes every row with no filter, unlike delete, which matches only the given entity's id.
     */
    @Query("DELETE FROM ScorecardTargetPosition")
    suspend fun deleteAll()
}
