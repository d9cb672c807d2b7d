/*
 * Builds a new CameraPositionState with default settings each time invoke is called.
 */
package com.fenvilin.android.ui.scorecard

import com.google.maps.android.compose.CameraPositionState

class CameraPositionStateFactory : Function0<CameraPositionState> {
    override fun invoke(): CameraPositionState {
        return CameraPositionState()
    }
}
