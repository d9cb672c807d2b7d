/*
 * Map state that derives camera bounds from every marker and dogleg point.
 */
package app.selnovia

import com.google.android.gms.maps.model.LatLngBounds

data class ObdeNexSelectionMapState(
    val teeMarkerModel: TeeMarkerModel,
    val targetMarkerModel: TargetMarkerModel,
    val inactiveTees: List<TeeMarkerModel>,
    val inactiveTargets: List<TargetMarkerModel>,
    val paths: ArrayList<PathModel>
) {

    /**
     * bounds is not a constructor property, so data-class equals and hashCode ignore it, while
     * copy recomputes it.
     */
    val bounds: LatLngBounds

    init {
        val boundsBuilder = LatLngBounds.Builder()
        // A set drops duplicate points, so a shared tee and target location is included once.
        val latLngs = mutableSetOf(
            teeMarkerModel.latLng,
            targetMarkerModel.latLng,
        )
        latLngs.addAll(inactiveTees.map { it.latLng })
        latLngs.addAll(inactiveTargets.map { it.latLng })
        latLngs.addAll(paths.flatMap { it.doglegs })
        latLngs.forEach {
            boundsBuilder.include(it)
        }
        // build fails when nothing was included, but tee and target always supply at least one
        // point.
        bounds = boundsBuilder.build()
    }

}
