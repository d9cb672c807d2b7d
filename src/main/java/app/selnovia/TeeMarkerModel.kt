/*
 * Tee marker position with a bearing and an optional label.
 */
package app.selnovia

import com.google.android.gms.maps.model.LatLng

data class TeeMarkerModel(
    val latLng: LatLng,
    val bearing: Double,
    val label: String?,
)
