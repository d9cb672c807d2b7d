/*
 * Immutable snapshot of everything needed to draw the hole in play: tee and target markers,
 * planned path, next tee, zoom, map type, recorded throws and sharing mode.
 */
package app.map.overlay

import app.scoring.map.PathModel
import app.scoring.map.TargetMarkerState
import app.scoring.map.TeeMarkerState
import app.scoring.map.HoleThrow
import com.google.android.gms.maps.model.LatLng

data class CurrentHoleState(
    val teeMarkerState: TeeMarkerState,
    val targetMarkerState: TargetMarkerState,
    val pathModel: PathModel,
    val nextTeeLatLng: LatLng?,
    val zoomLevel: Float,
    val isSatellite: Boolean,
    val holeThrows: List<HoleThrow>,
    val isSharing: Boolean,
)
