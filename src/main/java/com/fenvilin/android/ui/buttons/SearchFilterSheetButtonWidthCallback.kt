/*
 * Converts a laid-out element's pixel width to Dp using the given density and stores it in shared
 * state. For example, 120 px at density 3 stores 40 dp.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class SearchFilterSheetButtonWidthCallback(
    private val density: Density,
    private val widthState: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val widthDp: Dp = with(density) {
            layoutCoordinates.size.width.toDp()
        }
        // Writing the state triggers recomposition of any composable that reads it, such as a
        // spacer sized from this width.
        widthState.value = widthDp
    }
}
