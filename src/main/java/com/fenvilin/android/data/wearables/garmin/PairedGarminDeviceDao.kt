/*
 * Room data access for stored Garmin pairings: upsert one row, delete every row, or read all rows,
 * each as a suspend call.
 */
package com.fenvilin.android.data.wearables.garmin

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface PairedGarminDeviceDao {
    @Upsert
    suspend fun upsert(device: PairedGarminDevice)

    @Query("DELETE FROM pairedgarmindevice")
    suspend fun deleteAll()

    @Query("SELECT * FROM pairedgarmindevice")
    suspend fun getAll(): List<PairedGarminDevice>
}
