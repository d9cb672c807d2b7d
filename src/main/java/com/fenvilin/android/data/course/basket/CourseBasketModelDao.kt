/*
 * Room DAO with suspend upsert, delete and single-row lookup by id for basket entries.
 */
package com.fenvilin.android.data.course.basket

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface CourseBasketModelDao {
    @Upsert
    suspend fun upsert(value: CourseBasketModel)

    @Delete
    suspend fun delete(value: CourseBasketModel)

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM CourseBasketModel WHERE id = :id LIMIT 1")
    suspend fun get(id: String): CourseBasketModel?
}
