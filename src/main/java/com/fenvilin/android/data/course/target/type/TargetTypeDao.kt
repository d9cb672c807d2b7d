/*
 * Declares the Room queries for the TargetType table: lookup by id, an insert that replaces on id
 * conflict, delete by id, and a count of target types that use a basket model.
 */
package com.fenvilin.android.data.course.target.type

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TargetTypeDao {
    @Query("select * from targettype where id = :id")
    suspend fun findById(id: String): TargetType?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(targetType: TargetType)

    /**
     * Same query as findById; both return the same row or null.
     */
    @Query("select * from targettype where id = :id")
    suspend fun get(id: String): TargetType?

    @Query("delete from targettype where id = :id")
    suspend fun deleteById(id: String)

    /**
     * Types whose basketModelId is NULL never match, whatever id is passed.
     */
    @Query("select count(*) from targettype where basketModelId = :basketModelId")
    suspend fun countByBasketModelId(basketModelId: String): Int
}
