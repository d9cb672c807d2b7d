/*
 * Suspending Room access for tee types: it inserts or updates a row, or deletes one by id.
 */
package com.fenvilin.android.data.course.tee.type

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface TeeTypeDao {
    @Upsert
    suspend fun upsert(teeType: TeeType)

    /**
     * Deleting an id that has no row changes nothing.
     */
    @Query("DELETE FROM TeeType WHERE id == :id")
    suspend fun deleteById(id: String)
}
