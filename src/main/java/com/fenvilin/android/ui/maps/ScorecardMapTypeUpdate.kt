/*
 * Rebuilds the map config from the current state each time it runs. It reapplies the style options
 * for the context and picks the satellite or normal map type from the satellite flag. `copy` keeps
 * every other config field as it was.
 */
package com.fenvilin.android.ui.maps

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.MapType
import app.maps.overlay.MapConfig
import app.map.overlay.ScorecardMapState
import util.mapStyleOptions

class ScorecardMapTypeUpdate(
    private val mapState: ScorecardMapState,
    private val context: Context,
    private val propertiesState: MutableState<MapConfig>
) : (suspend () -> Unit) {
    override suspend fun invoke() {
        // Assigning a fresh copy replaces the state value rather than changing the old config in
        // place.
        propertiesState.value =
            propertiesState.value.copy(
                mapStyleOptions = mapStyleOptions(context),
                mapType = if (mapState.isSatellite) MapType.SATELLITE else MapType.NORMAL
            )
    }
}
