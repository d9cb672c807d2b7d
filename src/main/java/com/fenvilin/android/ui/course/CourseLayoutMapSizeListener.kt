/*
 * Serves as a layout callback that records the map's pixel size in shared int states, which
 * CourseLayoutMapMarkersAnimator also reads. On the first call while hasAnimatedCameraState is
 * false, it launches one camera fit around every marker. The bearing is left alone.
 */
package com.fenvilin.android.ui.course

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import app.course.state2.CourseLayoutMapState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapcamera.animateCameraToPoints

class CourseLayoutMapSizeListener(
    private val scope: CoroutineScope,
    private val widthState: MutableIntState,
    private val heightState: MutableIntState,
    private val hasAnimatedCameraState: MutableState<Boolean>,
    private val layout: CourseLayoutMapState,
    private val mapState: CameraPositionState,
    private val context: Context
): (LayoutCoordinates) -> Unit {

    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // The size is stored on every call, so later fits always see the latest dimensions.
        widthState.intValue = layoutCoordinates.size.width
        heightState.intValue = layoutCoordinates.size.height
        // Fit all markers into view once, the first time the map size is known.
        if (hasAnimatedCameraState.value == false) {
            // The coroutine reads widthState and heightState when it runs, not when it is
            // launched. A newer size stored in between is the one used.
            scope.launch {
                val markersList = mutableListOf<LatLng>()
                layout.markerList.forEach {
                    markersList.addAll(it.markerDataWrappers.map { it.markerState.position })
                }
                animateCameraToPoints(
                    latLngList = markersList,
                    rotation = 0f,
                    cameraState = mapState,
                    context = context,
                    mapWidth = widthState.intValue,
                    mapHeight = heightState.intValue,
                    setBearing = false,
                )
            }
            // The flag is set right after launching, not after the animation ends. Further layout
            // calls before the fit finishes do not start a second one.
            hasAnimatedCameraState.value = true
        }
    }
}
