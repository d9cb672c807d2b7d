/*
 * Carries what is needed to draw one other hole on the map, with markers, path and next tee
 * allowed to be null. Equality, hash and string form are written out by hand over all eight
 * constructor properties, the way a data class would produce them. Two instances with matching
 * contents therefore compare equal, which lets the list comparison in LocationTrackMapState treat
 * rebuilt but unchanged holes as the same.
 */
package app.map.overlay

import app.scoring.map.PathModel
import app.scoring.map.TargetMarkerState
import app.scoring.map.TeeMarkerState
import app.scoring.map.HoleThrow
import com.google.android.gms.maps.model.LatLng
import kotlinx.collections.immutable.PersistentList


class OtherHoleState(
    val teeMarkerState: TeeMarkerState?,
    val targetMarkerState: TargetMarkerState?,
    val drawTargetMarker: Boolean,
    val pathModel: PathModel?,
    val holeThrows: PersistentList<HoleThrow>,
    val holeName: String,
    val nextTeeLatLng: LatLng?,
    val isSatellite: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherHoleState) return false
        if (teeMarkerState != other.teeMarkerState) return false
        if (targetMarkerState != other.targetMarkerState) return false
        if (drawTargetMarker != other.drawTargetMarker) return false
        if (pathModel != other.pathModel) return false
        // Compared by contents as a List, so two separately built lists with equal throws in the
        // same order match.
        if (holeThrows != other.holeThrows) return false
        if (holeName != other.holeName) return false
        if (nextTeeLatLng != other.nextTeeLatLng) return false
        // The same hole shown in map and satellite mode counts as different.
        if (isSatellite != other.isSatellite) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property adds 0; each later step multiplies by 31 and adds the next hash, e.g. 0
        // then 31*0+5 gives 5 for a null tee and a target hashing to 5.
        var result = teeMarkerState?.hashCode() ?: 0
        result = 31 * result + (targetMarkerState?.hashCode() ?: 0)
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + drawTargetMarker.hashCode()
        result = 31 * result + (pathModel?.hashCode() ?: 0)
        result = 31 * result + holeThrows.hashCode()
        result = 31 * result + holeName.hashCode()
        result = 31 * result + (nextTeeLatLng?.hashCode() ?: 0)
        result = 31 * result + isSatellite.hashCode()

        return result
    }

    override fun toString(): String =
        "OtherHoleState(teeMarkerState=$teeMarkerState, targetMarkerState=$targetMarkerState, " +
            "drawTargetMarker=$drawTargetMarker, pathModel=$pathModel, holeThrows=$holeThrows, holeName=$holeName, " +
            "nextTeeLatLng=$nextTeeLatLng, isSatellite=$isSatellite)"
}
