/*
 * When mapState carries a focus trigger, points the map camera at that location, flat and
 * north-up, at the state's zoom or at 8 when none is set, and then calls onComplete. Without a
 * trigger nothing happens and onComplete is not called.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.runtime.State
import app.course.map2.CourseStoreClusterMapState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

internal suspend fun courseStoreClusterMapCameraEffect(
    mapState: CourseStoreClusterMapState,
    cameraPositionState: CameraPositionState,
    onComplete: () -> Unit,
    showClusters: State<Boolean>
) {
    mapState.focusedLatLngTrigger?.let { latLng ->
        val zoomLevel = mapState.zoomLevel ?: 8f
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                /* target = */ latLng, /* zoom = */ zoomLevel,
                /* tilt = */ 0f,
                /* bearing = */ 0f
            )
        )
        // With clusters shown the change is animated, and this suspends until the animation ends,
        // so onComplete runs after the camera arrives; otherwise the camera jumps at once.
        if (showClusters.value) {
            cameraPositionState.animate(cameraUpdate)
        } else {
            cameraPositionState.move(cameraUpdate)
        }
        onComplete()
    }
}
