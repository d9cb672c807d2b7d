/*
 * Suspending Room access for tee positions: it upserts or deletes a row, reads a row by id, maps a
 * shortId to its id, and counts the rows of a tee type.
 */
package com.fenvilin.android.data.course.tee.position

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface TeePositionDao {
    @Upsert
    suspend fun upsert(teePosition: TeePosition)

    @Delete
    suspend fun delete(teePosition: TeePosition)

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from teeposition where id = :id")
    suspend fun get(id: String): TeePosition?

    @Query("SELECT id FROM TeePosition WHERE shortId = :id")
    suspend fun findById(id: String): String?

    @Query("SELECT count(*) FROM TeePosition WHERE teeTypeId = :teeTypeId")
    suspend fun countByTeeTypeId(teeTypeId: String): Int
}
