/*
 * Fits the camera around map markers in a coroutine on the given scope. With a focused hole it
 * frames only that hole's markers, turned to its tee pad's bearing. Otherwise it frames every
 * marker facing north. The width and height it reads are written by CourseLayoutMapSizeListener,
 * so a fit made before the first layout pass uses whatever those states hold. isAnimatingState is
 * set to true here; this class never clears it.
 */
package com.fenvilin.android.ui.course

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapScreenState
import app.course.state2.CourseLayoutMapState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapcamera.animateCameraToPoints

class CourseLayoutMapMarkersAnimator(
    private val scope: CoroutineScope,
    private val layout: CourseLayoutMapState,
    private val mapState: CameraPositionState,
    private val context: Context,
    private val isAnimatingState: MutableState<Boolean>,
    private val widthState: MutableIntState,
    private val heightState: MutableIntState,
) {

    fun invoke() {
        scope.launch {
            val mapMarkers = layout.markerList
            val focusedHoleIndex = layout.focusedHole

            if (mapMarkers.isNotEmpty()) {
                // The fit starts when no animation is marked as running, or whenever the map is
                // not interactable, even if one is marked.
                if (isAnimatingState.value == false || layout.isMapInteractable == false) {
                    isAnimatingState.value = true
                    val markersList = mutableListOf<LatLng>()
                    val rotation: Float
                    // A negative focusedHole means no hole is focused. A non-negative index must
                    // be below the marker list's size, or indexing throws.
                    if (focusedHoleIndex > -1) {
                        markersList.addAll(mapMarkers[focusedHoleIndex].markerDataWrappers.map { it.markerState.position })
                        val teepad = mapMarkers[focusedHoleIndex].markerDataWrappers
                            .firstOrNull { it.tag == CourseLayoutMapScreenState.MarkerType.TEEPAD }
                        // For example, a tee pad with bearing 135.0 gives rotation 135f. A hole
                        // without a tee pad, or one whose bearing is null, gives 0f.
                        rotation = teepad?.bearing?.toFloat() ?: 0f
                    } else {
                        mapMarkers.forEach {
                            markersList.addAll(it.markerDataWrappers.map { it.markerState.position })
                        }
                        rotation = 0f
                    }
                    // setBearing is true here, so the computed rotation is applied. The
                    // all-markers path passes 0f.
                    animateCameraToPoints(
                        latLngList = markersList,
                        rotation = rotation,
                        cameraState = mapState,
                        context = context,
                        mapWidth = widthState.intValue,
                        mapHeight = heightState.intValue,
                        setBearing = true,
                    )
                }
            }
        }
    }
}
