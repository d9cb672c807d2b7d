/*
 * Declares the Room queries for the TargetPosition table: lookup by id, an insert that replaces
 * any row with the same primary key, delete by entity, and a count of positions that point at a
 * given target type id.
 */
package com.fenvilin.android.data.course.target.position

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TargetPositionDao {
    @Query("select * from targetposition where id = :id")
    suspend fun findById(id: String): TargetPosition?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(targetPosition: TargetPosition)

    @Delete
    suspend fun delete(targetPosition: TargetPosition)

    /**
     * Runs exactly the same query as findById, so the two return the same row or null for the same
     * id.
     */
    @Query("select * from targetposition where id = :id")
    suspend fun get(id: String): TargetPosition?

    @Query("select count(*) from targetposition where targetTypeId = :targetTypeId")
    suspend fun countByTargetTypeId(targetTypeId: String): Int
}
