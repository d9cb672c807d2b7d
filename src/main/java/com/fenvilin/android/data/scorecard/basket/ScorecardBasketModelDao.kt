/*
 * Suspend Room queries over the ScorecardBasketModel table. Inserts skip rows whose `id` already
 * exists, so changing an existing row needs `updateAll`.
 */
package com.fenvilin.android.data.scorecard.basket

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ScorecardBasketModelDao {
    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM ScorecardBasketModel WHERE id = :id")
    suspend fun findById(id: String): ScorecardBasketModel?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(vararg models: ScorecardBasketModel)

    @Update
    suspend fun updateAll(vararg models: ScorecardBasketModel)

    @Delete
    suspend fun delete(model: ScorecardBasketModel)

    @Query("DELETE FROM ScorecardBasketModel")
    suspend fun deleteAll()
}
