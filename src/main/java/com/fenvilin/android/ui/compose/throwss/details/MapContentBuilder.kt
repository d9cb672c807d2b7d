/*
 * Renders a non-interactive satellite map of the throw and connects it to the capture steps. The
 * camera state, loaded flag and layout-coordinate state are shared with the caller. MapReadyEffect
 * runs when the map finishes loading: it marks the map as loaded and, if layout coordinates are
 * already known, launches MapCaptureCoroutine in the given scope. MarkersContent draws the tee,
 * the line and the disc, and its MapEffect turns each snapshot request into a bitmap passed to
 * onBitmapReady.
 */
package com.fenvilin.android.ui.compose.throwss.details

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import capture.BitmapCaptureController
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.fenvilin.android.utils.loadMapStyle
import kotlinx.coroutines.CoroutineScope
import throwmap.ThrowMapState

internal class MapContentBuilder(
    private val cameraPositionState: CameraPositionState,
    private val mapLoaded: MutableState<Boolean>,
    private val layoutCoordinatesState: MutableState<LayoutCoordinates?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val bounds: ThrowMapState,
    private val bitmapHolder: BitmapCaptureController,
    private val onBitmapReady: (Bitmap) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GoogleMap(
            // All map controls and gestures are turned off.
            uiSettings = MapUiSettings(false, false, false, false, false, false, false, false, false, false),
            properties = MapProperties(mapType = MapType.SATELLITE, mapStyleOptions = loadMapStyle(LocalContext.current)),
            cameraPositionState = cameraPositionState,
            onMapLoaded = MapReadyEffect(
                mapLoaded, layoutCoordinatesState, scope,
                context, bounds, cameraPositionState, bitmapHolder,
            ),
            content = MarkersContent(bounds, context, onBitmapReady),
        )
    }
}
