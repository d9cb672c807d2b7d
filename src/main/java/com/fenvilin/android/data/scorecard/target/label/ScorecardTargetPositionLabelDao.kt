/*
 * Room DAO for position labels that looks up, inserts, updates, deletes and clears rows, with
 * every call suspending.
 */
package com.fenvilin.android.data.scorecard.target.label

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ScorecardTargetPositionLabelDao {
    /**
     * IN with one bound value acts as equality, and at most one row matches because id is the key.
     */
    @Query("SELECT * FROM ScorecardTargetPositionLabel WHERE id IN (:id)")
    suspend fun getById(id: String): ScorecardTargetPositionLabel?

    @Insert
    suspend fun insertAll(labels: Array<ScorecardTargetPositionLabel>)

    @Update
    suspend fun updateAll(labels: Array<ScorecardTargetPositionLabel>)

    @Delete
    suspend fun deleteLabel(label: ScorecardTargetPositionLabel)

    @Query("DELETE FROM ScorecardTargetPositionLabel")
    suspend fun deleteAll()
}
