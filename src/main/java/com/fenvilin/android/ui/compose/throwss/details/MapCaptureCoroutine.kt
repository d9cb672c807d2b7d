/*
 * Frames the throw on the map and then asks the capture controller for an ARGB_8888 bitmap;
 * MapReadyEffect runs this in its scope once the map has loaded.
 */
package com.fenvilin.android.ui.compose.throwss.details

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.layout.LayoutCoordinates
import capture.BitmapCaptureController
import com.google.maps.android.compose.CameraPositionState
import com.fenvilin.android.utils.animateCameraToBounds
import kotlinx.coroutines.delay
import throwmap.ThrowMapState

internal suspend fun MapCaptureCoroutine(
    context: Context,
    bounds: ThrowMapState,
    cameraPositionState: CameraPositionState,
    layoutCoords: LayoutCoordinates,
    bitmapHolder: BitmapCaptureController,
) {
    // The tee is passed as the southwest corner and the disc as the northeast one, fitted to the
    // map's measured width and height with padding.
    val southwest = bounds.teeLocation
    val northeast = bounds.discLocation
    animateCameraToBounds(
        context, southwest, northeast, cameraPositionState,
        layoutCoords.size.width,
        layoutCoords.size.height,
        useNewZoom = false,
        withPadding = true,
    )
    // Waits 500 ms after the camera call before the capture request is emitted.
    delay(500)
    Bitmap.Config.ARGB_8888.also { config ->
        bitmapHolder.captureRequests.tryEmit(config)
    }
}
