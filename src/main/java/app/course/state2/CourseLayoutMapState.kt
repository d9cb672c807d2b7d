/*
 * Render state for the course layout map: camera target and zoom (16 unless given), hole markers,
 * focused hole, an optional dropped pin and accuracy indicator, and flags for presence,
 * interaction and location permission.
 */
package app.course.state2

import com.google.android.gms.maps.model.LatLng
import course.map.state.DroppedPin
import course.map.state.MapHoleState
import kotlinx.collections.immutable.ImmutableList

data class CourseLayoutMapState(
    val showCreateMapButton: Boolean,
    val cameraPosition: LatLng,
    val cameraZooom: Float = 16f,
    val markerList: ImmutableList<MapHoleState>,
    val focusedHole: Int,
    val droppedPin: DroppedPin?,
    val accuracyIndicatorState: AccuracyIndicatorState?,
    val isUserOnCourse: Boolean,
    val isMapInteractable: Boolean,
    val hasGrantedLocationPermissions: Boolean,
)
