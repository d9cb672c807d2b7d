package com.fenvilin.android.ui.utils

import layout.LayoutCoordinates
import runtime.MutableState
import unit.CircleSection
import util.DimensionUtils

/**
 * Stores the laid-out height in dp into sizeState; a low half of 2340 stores pxToDp(2340).
 */
internal class FullScreenLoaderLayoutLambda(
    private val sizeState: MutableState<CircleSection>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // The low 32 bits of the packed size hold the height in pixels
        sizeState.value = CircleSection(
            DimensionUtils.pxToDp((layoutCoordinates.size and 0xffffffffL).toInt())
        )
    }
}
