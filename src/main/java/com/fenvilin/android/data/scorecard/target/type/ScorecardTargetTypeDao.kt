/*
 * Declares the Room operations on stored scorecard target types: batch insert and update, single
 * delete, lookup and existence checks, and clearing the table.
 */
package com.fenvilin.android.data.scorecard.target.type

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ScorecardTargetTypeDao {
    /**
     * Inserting an id that is already stored aborts instead of replacing the existing row.
     */
    @Insert
    suspend fun insertAll(type: Array<out ScorecardTargetType>)

    @Update
    suspend fun updateAll(type: Array<out ScorecardTargetType>)

    @Delete
    suspend fun delete(type: ScorecardTargetType)

    @Query("SELECT * FROM ScorecardTargetType WHERE id = :id")
    suspend fun findById(id: String): ScorecardTargetType?

    @Query("SELECT EXISTS(SELECT * FROM ScorecardTargetType WHERE id = :id)")
    suspend fun existsById(id: String): Boolean

    /**
     * Matches only rows whose basketModelId is not null, since a NULL column never equals the
     * bound string.
     */
    @Query("SELECT EXISTS(SELECT * FROM ScorecardTargetType WHERE basketModelId = :basketModelId)")
    suspend fun existsByBasketModelId(basketModelId: String): Boolean

    @Query("DELETE FROM ScorecardTargetType")
    suspend fun deleteAll()
}
