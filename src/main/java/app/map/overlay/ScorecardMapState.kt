/*
 * Holds what the scorecard map shows and derives a single LatLngBounds from it. The bounds favor
 * the current hole: when currentHoleState is set, only its points count, and otherHoleStates and
 * locationTrack are ignored. Otherwise every other hole with both markers contributes, and then
 * the whole track is added.
 */
package app.map.overlay

import app.scorecard.details.ShareThrowRowState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class ScorecardMapState(
    val currentHoleState: CurrentHoleState?,
    val otherHoleStates: ArrayList<OtherHoleState>,
    val isSatellite: Boolean,
    val mapSnapshotTrigger: Unit?,
    val isSharing: Boolean,
    val shareThrowRowState: ShareThrowRowState?,
    val locationTrack: List<LatLng>
) {
    // Computed once when the state is created; not part of equals/hashCode. Null when no hole
    // has both markers and there is no location track (a round without tee and basket positions).
    val bounds: LatLngBounds? = buildList<LatLng> {
        if (currentHoleState != null) {
            // The set drops repeated points. With tee A, target B and one throw from A to C, the
            // set is {A, B, C}, and the bounds span those three points.
            buildSet {
                add(currentHoleState.teeMarkerState.latLng)
                add(currentHoleState.targetMarkerState.latLng)
                addAll(currentHoleState.pathModel.doglegs)
                addAll(currentHoleState.holeThrows.map { it.endLatLng })
                addAll(currentHoleState.holeThrows.mapNotNull { it.startLatLng })
            }.forEach { latLng ->
                add(latLng)
            }
        } else {
            otherHoleStates.forEach { otherHoleState ->
                val teeLatLng = otherHoleState.teeMarkerState
                val targetLatLng = otherHoleState.targetMarkerState
                // A hole that lacks either marker contributes nothing, its throws included.
                if (teeLatLng != null && targetLatLng != null) {
                    add(teeLatLng.latLng)
                    add(targetLatLng.latLng)
                    otherHoleState.holeThrows.forEach { holeThrow ->
                        holeThrow.startLatLng?.let {
                            add(it)
                        }
                        add(holeThrow.endLatLng)
                    }
                }
            }

            // Track points are added even when no hole qualified, so a track alone still yields
            // bounds. An empty list becomes null before LatLngBounds.Builder.build, which needs at
            // least one included point.
            addAll(locationTrack)
        }
    }.takeIf { it.isNotEmpty() }?.let { points -> LatLngBounds.Builder().apply { points.forEach { include(it) } }.build() }
}
