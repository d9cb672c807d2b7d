/*
 * Room access to summary track positions: a bulk insert of a list, and reading back one
 * scorecard's positions.
 */
package com.fenvilin.android.data.scorecard.location

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.google.android.gms.maps.model.LatLng

@Dao
interface SummaryLocationTrackDataPointDao {
    @Insert
    suspend fun insertAll(points: ArrayList<SummaryLocationTrackDataPoint>)

    /**
     * There is no ORDER BY, so the query sets no order on the positions.
     */
    @Query("select latLng from summarylocationtrackdatapoint where scorecardId = :scorecardId")
    suspend fun getLatLngsByScorecardId(scorecardId: Int): List<LatLng>
}
