/*
 * Rebuilds the map configuration from the scoring map state and the current theme, assigning a
 * whole new value to the MutableState.
 */
package com.fenvilin.android.ui.scoring.content.map

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.MapType
import app.maps.overlay.MapConfig
import app.scoring.state.ScoringMapState
import util.AppHelpers

fun ScoringMapApplyMapStyle(
    mapState: ScoringMapState,
    context: Context,
    mapProperties: MutableState<MapConfig>,
) {
    // copy keeps every other MapConfig field unchanged, and replacing the value lets Compose
    // readers see the change.
    mapProperties.value = mapProperties.value.copy(
        mapType = if (mapState.isSatellite) MapType.SATELLITE else MapType.NORMAL,
        mapStyleOptions = AppHelpers.mapStyleForTheme(context),
        showUserLocation = mapState.showUserLocation,
    )
}
