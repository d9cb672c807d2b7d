package app.map.overlay

import app.scorecard.details.ShareThrowRowState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.LatLngBounds.Builder as LatLngBoundsBuilder

data class ScorecardMapState(
    val currentHoleState: CurrentHoleState?,
    val otherHoleStates: ArrayList<OtherHoleState>,
    val isSatellite: Boolean,
    val mapSnapshotTrigger: Unit?,
    val isSharing: Boolean,
    val shareThrowRowState: ShareThrowRowState?,
    val locationTrack: List<LatLng>
) {
    // Computed once when the state is created; not part of equals/hashCode.
    val bounds: LatLngBounds = LatLngBoundsBuilder().apply {
        // With a current hole, bounds cover only that hole's markers, doglegs and throws, and
        // other holes and the location track are ignored.
        if (currentHoleState != null) {
            // The set drops repeated points, such as a throw starting where the previous one
            // ended.
            buildSet {
                add(currentHoleState.teeMarkerState.latLng)
                add(currentHoleState.targetMarkerState.latLng)
                addAll(currentHoleState.pathModel.doglegs)
                addAll(currentHoleState.holeThrows.map { it.endLatLng })
                addAll(currentHoleState.holeThrows.mapNotNull { it.startLatLng })
            }.forEach { latLng ->
                include(latLng)
            }
        } else {
            otherHoleStates.forEach { otherHoleState ->
                val teeLatLng = otherHoleState.teeMarkerState
                val targetLatLng = otherHoleState.targetMarkerState
                // A hole missing either marker adds nothing, not even its throws.
                if (teeLatLng != null && targetLatLng != null) {
                    include(teeLatLng.latLng)
                    include(targetLatLng.latLng)
                    otherHoleState.holeThrows.forEach { holeThrow ->
                        holeThrow.startLatLng?.let {
                            include(it)
                        }
                        include(holeThrow.endLatLng)
                    }
                }
            }

            // The track widens bounds only when there is no current hole.
            locationTrack.forEach { include(it) }
        }
    }.build()
}
