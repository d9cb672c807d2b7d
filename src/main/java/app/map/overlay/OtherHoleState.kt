package app.map.overlay

import app.scoring.map.PathModel
import app.scoring.map.TargetMarkerState
import app.scoring.map.TeeMarkerState
import com.google.android.gms.maps.model.LatLng

class OtherHoleState(
    val teeMarkerState: TeeMarkerState?,
    val targetMarkerState: TargetMarkerState?,
    val pathModel: PathModel?,
    val nextTeeLatLng: LatLng?,
) {
    /**
     * Always true, so it carries no per-instance information.
     */
    val drawTargetMarker = true

    /**
     * Compares the four constructor values; drawTargetMarker is left out because it never differs
     * between instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherHoleState) return false
        if (teeMarkerState != other.teeMarkerState) return false
        if (targetMarkerState != other.targetMarkerState) return false
        if (pathModel != other.pathModel) return false
        if (nextTeeLatLng != other.nextTeeLatLng) return false

        return true
    }

    override fun hashCode(): Int {
        var result = teeMarkerState?.hashCode() ?: 0
        result = 31 * result + (targetMarkerState?.hashCode() ?: 0)
        // The same constant in every instance, so hashes stay consistent with equals.
        result = 31 * result + drawTargetMarker.hashCode()
        result = 31 * result + (pathModel?.hashCode() ?: 0)
        result = 31 * result + (nextTeeLatLng?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String =
        "OtherHoleState(teeMarkerState=$teeMarkerState, targetMarkerState=$targetMarkerState, " +
            "drawTargetMarker=$drawTargetMarker, pathModel=$pathModel, nextTeeLatLng=$nextTeeLatLng)"
}
