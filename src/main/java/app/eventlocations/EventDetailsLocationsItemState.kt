package app.eventlocations

import com.google.android.gms.maps.model.LatLng

/**
 * One event location card: its map position and marker kind, the name, the line under it and the
 * address; only course and store locations open a details page.
 */
data class EventDetailsLocationsItemState(
    val locationId: String,
    val latLng: LatLng,
    val markerType: MarkerType,
    val name: String,
    val location: String?,
    val address: String?,
    val clickable: Boolean,
    val imageUrl: String? = null,
) {
    enum class MarkerType { COURSE, STORE, OTHER }
}
