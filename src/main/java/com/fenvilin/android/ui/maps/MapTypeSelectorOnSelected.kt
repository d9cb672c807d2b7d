/*
 * Selection handler that stores the chosen map type in the state, then reports it to the callback.
 */
package com.fenvilin.android.ui.maps

import androidx.compose.runtime.MutableIntState

private class MapTypeSelectorOnSelected(
    private val onMapTypeSelected: (Int) -> Unit,
    private val mapTypeState: MutableIntState,
) : (Any) -> Unit {
    override fun invoke(type: Any) {
        // Anything other than a Number throws here. A fractional value is truncated, so 2.7
        // becomes 2.
        val mapType = (type as Number).toInt()
        mapTypeState.intValue = mapType
        onMapTypeSelected.invoke(mapType)
    }
}
