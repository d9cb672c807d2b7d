/*
 * Room data access for scorecard tee types: insert and update, in bulk or singly, aborting on
 * constraint conflicts, and delete by id or all rows.
 */
package com.fenvilin.android.data.scorecard.tee.type

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ScorecardTeeTypeDao {
    @Query("delete from ScorecardTeeType")
    suspend fun deleteAll()

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun updateTypes(vararg types: ScorecardTeeType)

    /**
     * Deleting an id that has no row changes nothing and raises no error.
     */
    @Query("delete from ScorecardTeeType where id = :id")
    suspend fun deleteById(id: String)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun updateType(type: ScorecardTeeType)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertTypes(vararg types: ScorecardTeeType)
}
