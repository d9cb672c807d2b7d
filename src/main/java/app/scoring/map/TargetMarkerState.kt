/*
 * Holds the target marker's position, optional label and active flag.
 */
package app.scoring.map

import com.google.android.gms.maps.model.LatLng

data class TargetMarkerState(
    val latLng: LatLng,
    val label: String?,
    val isActive: Boolean,
) {
}
