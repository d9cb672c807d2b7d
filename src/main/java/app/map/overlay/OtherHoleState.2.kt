package app.map.overlay

import app.scoring.map.PathModel
import app.scoring.map.TargetMarkerState
import app.scoring.map.TeeMarkerState
import com.google.android.gms.maps.model.LatLng
import persistent.HoleThrowList

/**
 * Tee and target may each be null; ScorecardMapState then leaves this hole out of its bounds.
 */
data class OtherHoleState(
    val teeMarkerState: TeeMarkerState?,
    val targetMarkerState: TargetMarkerState?,
    val drawTargetMarker: Boolean,
    val pathModel: PathModel?,
    val holeThrows: HoleThrowList,
    val holeName: String,
    val nextTeeLatLng: LatLng?,
    val isSatellite: Boolean
)
