/*
 * Describes the full map for one scored hole and derives mapBounds once, in init. Tee and target
 * coordinates and fairway points are always used, throw end and start points only while sharing,
 * and each point is fed to an e_2 builder whose result becomes mapBounds. As a body property,
 * mapBounds is left out of equals, hashCode, toString and copy's parameters, though copy reruns
 * init.
 */
package app.scoring.state

import app.location.RecentLocationTrack
import app.scoring.map.CurrentHoleState
import app.scoring.model.BaseScoringMapState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState
import i7.e_2
import kotlin.q

data class ScoringMapState(
    val currentHole: CurrentHoleState,
    val otherHoles: ArrayList<LatLng>,
    val isSatellite: Boolean,
    val zoomLevel: ScoringMapZoomControlState.ZoomLevel,
    val showUserLocation: Boolean,
    val mapSnapshotTrigger: q?,
    val isSharing: Boolean,
    val mainPlayerScoringMode: ScoringMode,
    val showMapThisRoundTooltip: Boolean,
    val recentLocationTrack: RecentLocationTrack,
) : BaseScoringMapState() {
    val mapBounds: LatLngBounds

    init {
        // A set, so a point repeated across tee, target, fairway or throws reaches the builder
        // once.
        val latLngBounds = mutableSetOf(
            currentHole.teeMarkerState.coordinates,
            currentHole.targetMarkerState.coordinates
        )
        latLngBounds.addAll(currentHole.pathModel.fairway)

        if (isSharing) {
            val shotsLatLng = mutableListOf<LatLng>()
            currentHole.holeThrows.forEach { holeThrow -> shotsLatLng.add(holeThrow.endLatLng) }

            latLngBounds.addAll(shotsLatLng)

            val trackLatLng = mutableListOf<LatLng>()
            // startLatLng is nullable, unlike endLatLng, so throws without a start add nothing
            // here.
            currentHole.holeThrows.forEach { holeThrow ->
                holeThrow.startLatLng?.let {
                    trackLatLng.add(it)
                }
            }

            latLngBounds.addAll(trackLatLng)
        }

        val builder = e_2()
        for (latLng in latLngBounds) {
            builder.b(latLng)
        }
        mapBounds = builder.a()
    }
}
