package app.course.map2

import app.course.map.StoreMarkerState
import app.course.state.CourseInfoCardState
import app.course.state.StoreInfoCardState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The course and store map: its pins, the card of the selected course or store, where the camera
 * moves next (focusedLatLngTrigger, markersBoundsTrigger), and whether the my-location button shows.
 */
data class CourseStoreClusterMapState(
    val courseMarkers: List<CourseMarker>,
    val storeMarkers: List<StoreMarkerState>,
    val courseInfoCardState: CourseInfoCardState?,
    val storeInfoCardState: StoreInfoCardState?,
    val focusedLatLngTrigger: LatLng?,
    val markersBoundsTrigger: LatLngBounds?,
    val currentUserLocation: LatLng?,
    val showMyLocationButton: Boolean,
)
