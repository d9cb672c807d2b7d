package course.map.state

import com.google.android.gms.maps.model.LatLng
import kotlinx.collections.immutable.ImmutableList

/**
 * One hole on the layout map: its marker positions from the tee through the doglegs to the basket, the
 * next hole's tee and the hole's name.
 */
class MapHoleState(
    val markerDataWrapperList: ImmutableList<LatLng>,
    val nextTeepadLocation: LatLng?,
    val holeName: String,
) {
    /** The basket, the hole's last marker: where the map pins the hole. */
    val position: LatLng get() = markerDataWrapperList.last()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapHoleState) return false

        // Equality delegates to ImmutableList's own equals.
        if (markerDataWrapperList != other.markerDataWrapperList) return false
        if (nextTeepadLocation != other.nextTeepadLocation) return false
        if (holeName != other.holeName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = markerDataWrapperList.hashCode()
        // A null teepad hashes as 0, yet it never equals a non-null location.
        result = 31 * result + (nextTeepadLocation?.hashCode() ?: 0)
        result = 31 * result + holeName.hashCode()
        return result
    }

    override fun toString(): String {
        return "MapHoleState(markerDataWrapperList=$markerDataWrapperList, nextTeepadLocation=$nextTeepadLocation, holeName=$holeName)"
    }
}
