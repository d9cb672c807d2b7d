package app.selnovia

import com.google.android.gms.maps.model.LatLng

/**
 * Of a path's points, only doglegs feed ObdeNexSelectionMapState.bounds, while tee and target
 * come from the marker models.
 */
data class PathModel(
    val tee: LatLng,
    val target: LatLng,
    val doglegs: List<LatLng>,
    val width: Float,
    val isActive: Boolean
)
