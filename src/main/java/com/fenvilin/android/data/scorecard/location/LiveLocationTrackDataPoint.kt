/*
 * One recorded location fix for a scorecard: position, GPS accuracy, altitude, bearing, time and
 * speed, stored as one Room row.
 */
package com.fenvilin.android.data.scorecard.location

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.LatLng

@Entity
data class LiveLocationTrackDataPoint(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val scorecardId: Int,
    val latLng: LatLng,
    val gpsAccuracy: Float,
    val altitude: Double,
    val bearing: Float,
    val time: Long,
    val speed: Float,
)
