/*
 * Builds a fresh camera state centred halfway between the tee and the disc, at zoom 18 with no
 * tilt or bearing; for example, tee (40.0, -75.0) and disc (40.002, -75.004) give (40.001,
 * -75.002).
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import throwmap.ThrowMapState

class CameraPositionInitializer(private val bounds: ThrowMapState) : () -> CameraPositionState {
    override fun invoke(): CameraPositionState = CameraPositionState().apply {
        position = CameraPosition(
            LatLng(
                (bounds.teeLocation.latitude + bounds.discLocation.latitude) / 2,
                (bounds.teeLocation.longitude + bounds.discLocation.longitude) / 2,
            ),
            18f,
            0f,
            0f,
        )
    }
}
