/*
 * Room entity for one stored Garmin pairing: generated row id, device identifier, name.
 */
package com.fenvilin.android.data.wearables.garmin

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PairedGarminDevice(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val deviceIdentigier: Long,
    val name: String
)
