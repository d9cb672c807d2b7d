/*
 * Serves as a layout-coordinates callback that moves the map camera once, on the first call where
 * the screen state holds any course or store marker, to the state's initial position at a fixed
 * zoom of 11. It then sets the shared flag that makes every later call return at once; the
 * coordinates themselves are not read.
 */
package com.fenvilin.android.screens.course.proximity

import androidx.compose.ui.layout.LayoutCoordinates
import app.course.map.MapScreenState
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CameraFitHandler(
    private val markers: MapScreenState,
    private val coroutineScope: CoroutineScope,
    private val hasFittedState: MutableState<Boolean>,
    private val cameraPositionState: CameraPositionState,
): (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        if (hasFittedState.value) return
        if (markers.courseMarkers.isEmpty() && markers.storeMarkers.isEmpty()) {
            return
        }
        // Centers the camera only once, as soon as there is at least one marker.
        fun moveCameraToCenter() = coroutineScope.launch {
            val cu = CameraUpdateFactory.newLatLngZoom(
                markers.initialLatLng,
                11f
            )
            cameraPositionState.move(cu)
        }
        moveCameraToCenter()
        // The flag is set right after launching, not when the move finishes, so layout passes that
        // arrive while the move is still pending stop at the first check.
        hasFittedState.value = true
    }

}
