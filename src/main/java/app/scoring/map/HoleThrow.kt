/*
 * One throw for the map: optional start, end, landing zone, fromOb flag and marker-state key.
 */
package app.scoring.map

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

data class HoleThrow(
    val startLatLng: LatLng?,
    val endLatLng: LatLng,
    val landingZone: ScorecardHoleThrow.LandingZone,
    val fromOb: Boolean,
    val markerKey: String,
)
