/*
 * Picks one camera reaction to the current map state on each run. A move started by a user gesture
 * goes to the gesture callback. Otherwise, when GPS permission is granted, auto updates are on and
 * the camera is idle, the camera either zooms to the user or frames the throw.
 */
package com.fenvilin.android.screens.discs.throwss.measure

import android.content.Context
import androidx.compose.runtime.IntState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import app.context.AppHelpers
import app.elririx.RenteFenScreenState

internal class RenteFenViewEffect(
    private val cameraPositionState: CameraPositionState,
    private val onGestureMove: () -> Unit,
    private val mapState: RenteFenScreenState,
    private val context: Context,
    private val mapWidthState: IntState,
    private val mapHeightState: IntState
) {
    suspend fun run() {
        val userLocation = mapState.userLocation
        // The gesture branch runs first, so user panning wins over auto framing; a move with any
        // other reason reaches the next check and is skipped, because that check needs an idle
        // camera.
        if (cameraPositionState.isMoving && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
            onGestureMove.invoke()
        } else if (
            mapState.hasGrantedGpsPermissions
            && mapState.autoCameraUpdateEnabled
            && !cameraPositionState.isMoving
        ) {
            // Frame the throw once a start point exists; otherwise zoom to the user.
            val startLocation = mapState.startLocation
            if (startLocation == null) {
                // Target is the user, zoom 21, tilt 0 and bearing 0, giving a close, flat,
                // north-up view.
                val newCameraPosition = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        userLocation,
                        21f,
                        0f,
                        0f
                    )
                )
                // The animation runs for 200 ms.
                cameraPositionState.animate(newCameraPosition, 200)
            } else {
                // Without an end point, the bounds reach from the start to the user's current
                // location.
                val endLocation = mapState.endLocation ?: userLocation
                // Width and height are read from the IntStates at call time, so the bounds fit the
                // map's current size.
                AppHelpers.animateCameraToBounds(
                    context = context,
                    point1 = startLocation,
                    point2 = endLocation,
                    cameraPositionState = cameraPositionState,
                    mapWidth = mapWidthState.intValue,
                    mapHeight = mapHeightState.intValue,
                    includePadding = true,
                    false
                )
            }
        }
    }
}
