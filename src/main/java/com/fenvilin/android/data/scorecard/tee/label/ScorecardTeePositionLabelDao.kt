/*
 * Declares the Room operations for tee-position labels: batch insert and update, single delete,
 * lookup by id, and clearing the table.
 */
package com.fenvilin.android.data.scorecard.tee.label

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ScorecardTeePositionLabelDao {

    @Insert
    suspend fun insertAll(labels: Array<ScorecardTeePositionLabel>)

    @Update
    suspend fun updateAll(labels: Array<ScorecardTeePositionLabel>)

    @Delete
    suspend fun delete(label: ScorecardTeePositionLabel)

    /**
     * Returns null when no label has this id.
     */
    @Query("SELECT * FROM ScorecardTeePositionLabel WHERE id=:id")
    suspend fun getById(id: String): ScorecardTeePositionLabel?

    @Query("DELETE FROM ScorecardTeePositionLabel")
    suspend fun deleteAll()
}
