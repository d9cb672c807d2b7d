/*
 * Positions the map camera when invoked as a suspend function. While the shared flag is true, it
 * first moves the camera instantly to the bounds with 50px padding and then clears the flag. With
 * no current hole it animates to the bounds over 1000ms. Otherwise it centers on the bounds at the
 * hole's zoom, with bearing from the tee marker.
 */
package com.fenvilin.android.ui.maps

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import app.map.overlay.ScorecardMapState

class ScorecardMapCameraUpdate(
    private val cameraPositionState: CameraPositionState,
    private val mapState: ScorecardMapState,
    val propertiesState: MutableState<Boolean>
) : (suspend () -> Unit) {
    override suspend fun invoke() {
        val currentHoleState = mapState.currentHoleState
        val latLngBounds = mapState.bounds
        // Jump straight to the bounds once before any animated update.
        if (propertiesState.value) {
            cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50))
            propertiesState.value = false
        }
        if (currentHoleState == null) {
            cameraPositionState.animate(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50), 1_000)
        } else {
            // The camera bearing is the tee marker bearing minus 90, so a tee bearing of 180 gives
            // 90.
            val teeMarkerBearing = currentHoleState.teeMarkerState.bearing.toFloat() - 90f
            val zoom = currentHoleState.zoomLevel
            if (mapState.isSharing) {
                // While sharing, the position is assigned at once with no animation.
                cameraPositionState.position = CameraPosition(latLngBounds.center, zoom, 0f, teeMarkerBearing)
            } else {
                cameraPositionState.animate(
                    CameraUpdateFactory.newCameraPosition(CameraPosition(latLngBounds.center, zoom, 0f, teeMarkerBearing)),
                    1_000
                )
            }
        }
    }
}
