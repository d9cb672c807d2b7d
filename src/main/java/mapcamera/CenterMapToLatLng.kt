package mapcamera

import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import com.google.android.gms.maps.model.LatLng

/**
 * The tee of the hole played after [holeIndex] (the last hole leads to the first), which a hole's
 * map shows as where to head next; null when that hole has no tee, or is not in play unless
 * [alwaysFilled].
 */
fun centerMapToLatLng(holeIndex: Int, holes: List<ScorecardLayoutHoleDataWrapper>, alwaysFilled: Boolean): LatLng? {
    if (holes.isEmpty()) return null
    val next = holes[(holeIndex + 1) % holes.size]
    if (!alwaysFilled && !next.scorecardLayoutHole.isActive()) return null
    return next.teeLocation
}
