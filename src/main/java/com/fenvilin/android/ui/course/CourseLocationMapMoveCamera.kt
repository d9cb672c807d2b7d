/*
 * Puts the camera directly on the state's location at the zoom given to the constructor, with no
 * tilt and bearing 0. invoke suspends and must run in a coroutine.
 */
package com.fenvilin.android.ui.course

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import app.course.state2.CourseLocationMapState

class CourseLocationMapMoveCamera(
    private val cameraState: CameraPositionState,
    private val state: CourseLocationMapState,
    private val zoom: Float
) {

    suspend fun invoke() {
        // move applies the update at once, unlike animate, so the camera jumps without a
        // transition.
        cameraState.move(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    state.location,
                    zoom,
                    0.0f,
                    0.0f,
                )
            )
        )
    }
}
