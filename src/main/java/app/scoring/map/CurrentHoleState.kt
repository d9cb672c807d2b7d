/*
 * Immutable snapshot of what renderCurrentHole draws for the hole in play: tees, targets, path,
 * next-tee point, throws and display flags.
 */
package app.scoring.map

import app.core.HoleMapState
import com.google.android.gms.maps.model.LatLng

data class CurrentHoleState(
    val teeMarkerState: TeeMarkerState,
    val targetMarkerState: TargetMarkerState,
    val pathModel: PathModel,
    val altTargetStates: List<TargetMarkerState>,
    val altTeeStates: List<TeeMarkerState>,
    val nextTeeLatLng: LatLng?,
    val zoomLevel: Float,
    val isSatellite: Boolean,
    val holeIndex: Int,
    val holeThrows: List<HoleThrow>,
    val isSharing: Boolean,
) : HoleMapState()
