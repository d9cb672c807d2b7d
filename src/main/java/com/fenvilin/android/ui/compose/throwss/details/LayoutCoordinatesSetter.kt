/*
 * Stores the latest layout coordinates in shared state; MapReadyEffect reads that state when the
 * map loads and starts a capture only if it is set.
 */
package com.fenvilin.android.ui.compose.throwss.details

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class LayoutCoordinatesSetter(
    private val layoutCoordinatesState: MutableState<LayoutCoordinates?>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoords: LayoutCoordinates) = run { layoutCoordinatesState.value = layoutCoords }
}
