/*
 * Composable lambda that stores every map argument at construction and replays them when it is
 * invoked. Nothing is computed or changed on the way through, so what FenviLinMap receives depends
 * only on the values captured here. The stored fields are read, never reassigned, so the instance
 * replays the same arguments each time it composes.
 */
package com.fenvilin.android.ui.maps

import C.J_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.a_2
import v7.MapCameraState
import v7.MapDisplayProperties

/**
 * Composable lambda that holds every map argument and forwards them, by name, to the FenviLinMap
 * overload taking camera, properties and insets.
 */
private class FenviLinMapFull(
    private val modifier: Modifier,
    private val cameraPositionState: MapCameraState,
    private val mapProperties: MapDisplayProperties,
    private val onMapLoaded: () -> Unit,
    private val mapUiSettings: a_2,
    private val onMapClick: (LatLng) -> Unit,
    private val onMapLongClick: (LatLng) -> Unit,
    private val onMapReady: () -> Unit,
    private val insets: J_2,
    private val padding: Float,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The padding field goes to bottomSheetPeakHeight and not to a padding parameter, so any
        // change to its meaning has to match how FenviLinMap uses the peak height.
        FenviLinMap(
            modifier = modifier,
            cameraPositionState = cameraPositionState,
            mapProperties = mapProperties,
            mapUiSettings = mapUiSettings,
            onMapLoaded = onMapLoaded,
            onMapReady = onMapReady,
            onMapClick = onMapClick,
            onMapLongClick = onMapLongClick,
            insets = insets,
            bottomSheetPeakHeight = padding,
            content = content,
        )
    }
}
