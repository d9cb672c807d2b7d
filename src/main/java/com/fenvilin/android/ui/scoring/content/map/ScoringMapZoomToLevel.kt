/*
 * Animates the camera over one second to the selected zoom level, but only while following is
 * enabled. The MAP level centres on the map-bounds centre, and other levels centre on the current
 * hole's target marker. Zoom is chosen by the level's ordinal, and bearing is the tee heading
 * minus 90 degrees.
 */
package com.fenvilin.android.ui.scoring.content.map

import androidx.compose.runtime.MutableState
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState.ZoomLevel
import app.scoring.state.ScoringMapState

suspend fun ScoringMapZoomToLevel(
    followingEnabled: MutableState<Boolean>,
    mapState: ScoringMapState,
    cameraPositionState: CameraPositionState,
) {
    if (!followingEnabled.value) return
    val currentHole = mapState.currentHole
    val zoomLevel = mapState.zoomLevel
    val bearing = currentHole.teeMarkerState.heading.toFloat() - 90f
    val loc = when (zoomLevel) {
        ZoomLevel.MAP -> mapState.mapBounds.center()
        else -> currentHole.targetMarkerState.position
    }
    // A null target position throws NullPointerException here, before any camera move.
    Preconditions.checkNotNull(loc, "location must not be null.")
    // Camera zoom for each zoom level, in the enum's declaration order
    val zoom = when (zoomLevel.ordinal) {
        0 -> currentHole.zoomLevel
        1 -> 19.25f
        // An ordinal above 2 throws, so adding a level needs a new branch.
        2 -> 20.25f
        else -> throw NoWhenBranchMatchedException()
    }

    cameraPositionState.animate(
        CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                loc,
                zoom,
                0f,
                bearing,
            )
        ),
        durationMs = 1000,
    )
}
