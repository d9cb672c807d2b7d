/*
 * Fits the map camera around the played course locations using the row's measured size, then moves
 * the camera state straight to the computed bounds.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.ui.layout.LayoutCoordinates
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import com.fenvilin.android.utils.boundsOf
import kotlin.jvm.internal.Lambda
import profilemodels.PlayedCourses

private class ProfilePlayedCoursesRowBoundsLambda(
    private val playedCourses: PlayedCourses,
    private val cameraPositionState: CameraPositionState
) : Lambda<Unit>(1), Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoords: LayoutCoordinates) {
        // A null result from boundsOf leaves the camera untouched.
        val latLngBounds = playedCourses.courseLocations.boundsOf() ?: return
        val w = layoutCoords.size.width
        val h = layoutCoords.size.height
        // Padding is a fifth of the height, truncated: h = 333 gives 66 px.
        val padding = (h * 0.2).toInt()
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, w, h, padding)
        cameraPositionState.move(cameraUpdate)
    }
}
