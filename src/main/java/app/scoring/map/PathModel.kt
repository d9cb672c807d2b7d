/*
 * Holds the tee and target positions plus a list of dogleg points.
 */
package app.scoring.map

import com.google.android.gms.maps.model.LatLng

data class PathModel(
    val tee: LatLng,
    val target: LatLng,
    val doglegs: List<LatLng>,
) {
}
