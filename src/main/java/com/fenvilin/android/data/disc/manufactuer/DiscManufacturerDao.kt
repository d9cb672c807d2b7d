/*
 * Declares the Room calls that look up, list, upsert and delete manufacturer rows. Every call
 * suspends, and rows are matched by parseId, the table's primary key.
 */
package com.fenvilin.android.data.disc.manufactuer

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface DiscManufacturerDao {
    @Query("SELECT * FROM DiscManufacturer WHERE parseId = :parseId")
    suspend fun findByParseId(parseId: String): DiscManufacturer?

    @Upsert(entity = DiscManufacturer::class)
    suspend fun upsert(manufacturer: DiscManufacturer?)

    @Query("SELECT * FROM DiscManufacturer")
    suspend fun getAll(): List<DiscManufacturer>

    @Delete
    suspend fun delete(manufacturers: Array<DiscManufacturer>)
}
