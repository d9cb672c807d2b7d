/*
 * Animates the map camera to the layout's camera position at zoom 16 with no tilt and bearing 0,
 * so north is up. invoke suspends, so it must be called from a coroutine.
 */
package com.fenvilin.android.ui.course

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import app.course.state2.CourseLayoutMapState

class CourseLayoutMapAnimateToLocation(
    private val cameraState: CameraPositionState,
    private val layout: CourseLayoutMapState,
) {

    suspend fun invoke() {
        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                /* target = */ layout.cameraPosition,
                /* zoom = */ 16f,
                /* tilt = */ 0f,
                /* bearing = */ 0f
            )
        )
        // Int.MAX_VALUE matches the library's default duration argument, which asks the map for
        // its standard animation length.
        cameraState.animate(update, Int.MAX_VALUE)
    }
}
