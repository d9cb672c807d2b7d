/*
 * Room access to the live track rows of one scorecard: it inserts one point, reads full points or
 * only positions ordered by time, and deletes a scorecard's whole track.
 */
package com.fenvilin.android.data.scorecard.location

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.google.android.gms.maps.model.LatLng

@Dao
interface LiveLocationTrackDataPointDao {
    @Insert
    suspend fun insert(trackDataPoint: LiveLocationTrackDataPoint)

    /**
     * Ascending time gives the points in recording order; rows with equal times keep no fixed
     * order between them.
     */
    @Query("select * from livelocationtrackdatapoint where scorecardId = :scorecardId order by time asc")
    suspend fun getPointsByScorecardId(scorecardId: Int): List<LiveLocationTrackDataPoint>

    @Query("select latLng from livelocationtrackdatapoint where scorecardId = :scorecardId order by time asc")
    suspend fun getLatLngsByScorecardId(scorecardId: Int): List<LatLng>

    @Query("delete from livelocationtrackdatapoint where scorecardId = :scorecardId")
    suspend fun deleteByScorecardId(scorecardId: Int)
}
