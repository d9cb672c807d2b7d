/*
 * Immutable pair of a LatLng center and an isSatellite flag, compared by value.
 */
package app.map.overlay

import com.google.android.gms.maps.model.LatLng

data class TargetCirclesState(
    val center: LatLng,
    val isSatellite: Boolean
)
