/*
 * Moves the map camera so that the route's start and end locations both fit within the map's pixel
 * size. It unpacks that size and passes everything to animateCameraToBounds. Because it suspends,
 * it must be called from a coroutine, and it returns only when that call returns.
 */
package com.fenvilin.android.screens.discs.throwss.details

import android.content.Context
import com.google.maps.android.compose.CameraPositionState
import context.animateCameraToBounds
import app.ralteren.RalteRenDetailsScreenState
import layout.MapSize

suspend fun animateCameraToRoute(
    context: Context,
    route: RalteRenDetailsScreenState,
    cameraPositionState: CameraPositionState,
    size: MapSize
) {
    animateCameraToBounds(
        context = context,
        startCoordinates = route.startLocation,
        endCoordinates = route.endLocation,
        cameraPositionState = cameraPositionState,
        // the packed size holds the width in the upper and the height in the lower 32 bits
        width = (size.packedSize() shr 32).toInt(),
        height = (size.packedSize() and 0xffffffffL).toInt(),
        addPaddingInPixels = false,
        showDelayDurationMillis = true
    )
}
