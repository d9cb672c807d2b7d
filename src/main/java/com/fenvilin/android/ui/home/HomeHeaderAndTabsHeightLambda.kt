/*
 * Writes the measured pixel height from the given layout coordinates into a shared mutable int
 * state on each call, so readers see the latest height.
 */
package com.fenvilin.android.ui.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class HomeHeaderAndTabsHeightLambda(private val headerHeight: MutableIntState) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        headerHeight.intValue = layoutCoordinates.size.height
    }
}
