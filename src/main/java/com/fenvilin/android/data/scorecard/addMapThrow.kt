/*
 * Adds a throw placed on the map to one hole of a scorecard entry's division and saves it. The
 * division is looked up for the entry and the hole is found by id. A ScorecardHoleThrow is then
 * built from the coordinates and landing zone and initialized. Any simple stroke count on the hole
 * is cleared before the throw is appended and persisted.
 */
package com.fenvilin.android.data.scorecard

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.scorecard.hole.initializeThrow
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

suspend fun RoomScorecardRepository.addMapThrow(
    scorecardEntryId: Int,
    startLatLng: LatLng?,
    endLatLng: LatLng,
    landingZone: ScorecardHoleThrow.LandingZone,
    scorecardHoleId: Int
) {
    val div = scorecardEntryDao.getDivisionForEntry(scorecardEntryId)

    // If either the division or the hole is missing, the call returns without changing anything.
    if (div != null) {
        val hole = div.holes.find {
            it.scorecardHole.id == scorecardHoleId
        }

        if (hole != null) {

            val holeThrow = ScorecardHoleThrow(
                startLocation = startLatLng?.let { ll ->
                    ScorecardHoleThrow.LatLng(
                        latitude = ll.latitude,
                        longitude = ll.longitude
                    )
                },
                endLocation = ScorecardHoleThrow.LatLng(
                    latitude = endLatLng.latitude,
                    longitude = endLatLng.longitude
                ),
                landingZone = landingZone
            )

            holeThrow.initializeThrow()

            // A mapped throw replaces any simple stroke count
            if (hole.scorecardHole.hasSimpleStrokes()) {
                hole.scorecardHole.simpleStrokes = null
            }

            hole.scorecardHole.addThrow(holeThrow)

            // saveEntryHoles receives the whole division together with the id of the edited hole.
            saveEntryHoles(div, hole.scorecardHole.id)
        }
    }
}
