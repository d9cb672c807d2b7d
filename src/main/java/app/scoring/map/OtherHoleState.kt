/*
 * Holds one hole's map drawing data: optional tee and target markers and path, hole name, next tee
 * position and satellite flag.
 */
package app.scoring.map

import com.google.android.gms.maps.model.LatLng
import state.HoleState

data class OtherHoleState(
    val teeMarkerState: TeeMarkerState?,
    val targetMarkerState: TargetMarkerState?,
    val drawTargetMarker: Boolean,
    val pathModel: PathModel?,
    val holeName: String,
    val nextTeeLatLng: LatLng?,
    val isSatellite: Boolean,
) : HoleState() {
}
