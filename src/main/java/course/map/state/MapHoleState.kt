package course.map.state

import app.collections.HoleThrowList
import com.google.android.gms.maps.model.LatLng

class MapHoleState(
    val markerDataWrapperList: HoleThrowList,
    val nextTeepadLocation: LatLng?,
    val holeName: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapHoleState) return false

        // Equality delegates to HoleThrowList's own equals.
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
