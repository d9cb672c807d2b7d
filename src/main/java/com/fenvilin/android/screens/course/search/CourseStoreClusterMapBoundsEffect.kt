/*
 * When mapState carries a bounds trigger, moves the map camera without animation to fit those
 * bounds with 12 dp of padding in pixels, then calls onComplete; without a trigger it does
 * nothing.
 */
package com.fenvilin.android.screens.course.search

import app.course.map2.CourseStoreClusterMapState
import app.helpers2.AppUtils2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState

internal suspend fun courseStoreClusterMapBoundsEffect(
    mapState: CourseStoreClusterMapState,
    cameraPositionState: CameraPositionState,
    onComplete: () -> Unit
) {
    mapState.markersBoundsTrigger?.let { boundsTrigger ->
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            boundsTrigger, AppUtils2.dpToPixels(12)
        )
        cameraPositionState.move(cameraUpdate)
        onComplete()
    }
}
