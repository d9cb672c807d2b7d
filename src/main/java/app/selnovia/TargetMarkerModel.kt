package app.selnovia

import com.google.android.gms.maps.model.LatLng

/**
 * A target's latLng goes into ObdeNexSelectionMapState.bounds whether it is active or inactive.
 */
data class TargetMarkerModel(
    val latLng: LatLng,
    val label: String?,
)
