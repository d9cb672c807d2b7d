/*
 * One position of a scorecard's summary track; id starts at 0, so SQLite assigns it on insert.
 */
package com.fenvilin.android.data.scorecard.location

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.LatLng

@Entity
class SummaryLocationTrackDataPoint(
    val scorecardId: Int,
    val latLng: LatLng,
) {
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
}
