/*
 * Pairs a map position with the icon resource drawn for its marker.
 */
package app.events

import com.google.android.gms.maps.model.LatLng

data class MarkerState(
    val latLng: LatLng,
    val iconRes: Int
)
