/*
 * Records a device location as a live track point for a scorecard. It writes only when the
 * scorecard DAO's countByCourse lookup for that id returns a value.
 */
package com.fenvilin.android.data.scorecard

import android.location.Location
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPoint
import location.toLatLng
import java.time.Instant

suspend fun RoomScorecardRepository.addLocation(
    scorecardId: Int,
    location: Location
) {
    with(scorecardDao) {
        val count = countByCourse(scorecardId)

        // A null count skips the insert, while a count of zero still passes and a point is
        // written.
        if (count != null) {

            liveLocationTrackDataPointDao.insert(
                LiveLocationTrackDataPoint(
                    uuid = 0,
                    scorecardUuid = scorecardId,
                    location = location.toLatLng(),
                    horizontalAccuracy = location.accuracy,
                    altitude = location.altitude,
                    course = location.bearing,
                    timestamp = Instant.now().toEpochMilli(),
                    speed = location.speed
                )
            )
        }
    }
}
