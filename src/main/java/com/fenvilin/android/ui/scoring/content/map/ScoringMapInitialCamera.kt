/*
 * Points the camera at the map-bounds centre, at the current hole's zoom, untilted and rotated
 * from the tee heading. The first call, or any call while sharing, jumps there at once and marks
 * the camera initialized. Later calls animate over one second.
 */
package com.fenvilin.android.ui.scoring.content.map

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import app.scoring.state.ScoringMapState

suspend fun ScoringMapInitialCamera(
    cameraInitialized: MutableState<Boolean>,
    mapState: ScoringMapState,
    cameraPositionState: CameraPositionState,
) {
    // A tee heading of 180 gives a bearing of 90.
    val bearing = mapState.currentHole.teeMarkerState.heading.toFloat() - 90f
    if (!cameraInitialized.value || mapState.isSharing) {
        cameraPositionState.position = CameraPosition(
            mapState.mapBounds.center(),
            mapState.currentHole.zoomLevel,
            0f,
            bearing,
        )
        cameraInitialized.value = true
    } else {
        cameraPositionState.animate(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    mapState.mapBounds.center(),
                    mapState.currentHole.zoomLevel,
                    0f,
                    bearing,
                )
            ),
            durationMs = 1000,
        )
    }
}
