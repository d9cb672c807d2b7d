/*
 * Listener that switches the map type held in shared state when a map type index is selected,
 * keeping all other map properties.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType

internal class MapTypeSelectedListener(
    private val mapTypeState: MutableState<MapProperties>,
) : Function1<Int, Unit> {
    override fun invoke(num: Int) {
        val mapProperties = mapTypeState.value
        // Only index 2 selects satellite; any other value, such as 0 or 1, falls back to the
        // normal map.
        val mapType = if (num == 2) {
            MapType.SATELLITE
        } else {
            MapType.NORMAL
        }
        mapTypeState.value = mapProperties.copy(mapType = mapType)
    }
}
