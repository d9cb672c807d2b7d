/*
 * Moves the map camera to show the whole location track, at most once each time the shared flag is
 * set.
 */
package com.fenvilin.android.screens.community.throwmap

import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.CameraPositionState
import mapbounds.MapBoundsBuilder
import mapcamera.MapCameraUpdates
import app.map.compose.CommunityLocationTrackMapState

internal suspend fun fitCameraToTrack(
    cameraPositionState: CameraPositionState,
    shouldFitBounds: MutableState<Boolean>,
    track: CommunityLocationTrackMapState,
) {
    if (shouldFitBounds.value) {
        val boundsBuilder = MapBoundsBuilder()
        track.locationTrack.forEach { latLon ->
            boundsBuilder.include(latLon)
        }
        // 50 px padding around the track bounds
        val update = MapCameraUpdates.boundsUpdate(boundsBuilder.build(), 50)
        cameraPositionState.move(update)
        // Clearing the flag after the move makes later calls do nothing, so the camera is not
        // moved to the track again.
        shouldFitBounds.value = false
    }
}
