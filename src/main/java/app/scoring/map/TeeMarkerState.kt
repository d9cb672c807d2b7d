/*
 * Holds the tee marker's position, bearing, optional label and active flag.
 */
package app.scoring.map

import com.google.android.gms.maps.model.LatLng

data class TeeMarkerState(
    val latLng: LatLng,
    val bearing: Double,
    val label: String?,
    val isActive: Boolean,
) {
}
