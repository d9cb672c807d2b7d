/*
 * Runs when the map reports it has loaded: it always sets the loaded flag, then starts the framing
 * and capture coroutine in the supplied scope.
 */
package com.fenvilin.android.ui.compose.throwss.details

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import capture.BitmapCaptureController
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import throwmap.ThrowMapState

internal class MapReadyEffect(
    private val mapLoaded: MutableState<Boolean>,
    private val layoutCoordinatesState: MutableState<LayoutCoordinates?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val bounds: ThrowMapState,
    private val cameraPositionState: CameraPositionState,
    private val bitmapHolder: BitmapCaptureController,
) : () -> Unit {
    override fun invoke() {
        mapLoaded.value = true
        // If no layout coordinates were recorded before load, no capture starts and nothing here
        // retries it later; the coordinates present at load time are the ones used.
        layoutCoordinatesState.value?.let { layoutCoords ->
            scope.launch {
                MapCaptureCoroutine(context, bounds, cameraPositionState, layoutCoords, bitmapHolder)
            }
        }
    }
}
