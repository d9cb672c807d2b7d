/*
 * Holds the other holes' states and a recorded track, and computes one map bounding box from them
 * once, at construction. Equality, hash and string form use only the two inputs; bounds is left
 * out because it follows from them.
 */
package app.map.overlay

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.collections.immutable.ImmutableList

class LocationTrackMapState(
    val otherHoleStates: List<OtherHoleState>,
    val locationTrack: ImmutableList<LatLng>,
) {
    // Covers the tee and target of every hole that has both, plus every point of the track
    val bounds = LatLngBounds.Builder().apply {
        // A hole with only a tee or only a target adds no point.
        otherHoleStates.forEach { state ->
            state.teeMarkerState?.let { tee ->
                state.targetMarkerState?.let { target ->
                    include(tee.latLng)
                    include(target.latLng)
                }
            }
        }
        // If no hole added points and the track is empty, build() has nothing to include and
        // throws IllegalStateException.
        locationTrack.forEach { latLng ->
            include(latLng)
        }
    }.build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationTrackMapState) return false

        // List equality compares element by element, so it uses OtherHoleState.equals.
        if (otherHoleStates != other.otherHoleStates) return false
        if (locationTrack != other.locationTrack) return false

        return true
    }

    override fun hashCode(): Int {
        var result = otherHoleStates.hashCode()
        result = 31 * result + locationTrack.hashCode()
        return result
    }

    override fun toString(): String =
        "LocationTrackMapState(otherHoleStates=$otherHoleStates, locationTrack=$locationTrack)"
}
