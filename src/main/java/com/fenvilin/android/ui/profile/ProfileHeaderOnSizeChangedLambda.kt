/*
 * Size callback that converts the measured layout height to a Dp and writes it into shared state,
 * so composables reading that state get the header height each time it runs.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import dimensions.DimensionUtils
import kotlin.jvm.internal.Lambda

private class ProfileHeaderOnSizeChangedLambda(
    private val heightDpState: MutableState<Dp?>
) : Lambda<Unit>(1), Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoords: LayoutCoordinates) {
        // Only the pixel height goes through DimensionUtils.toDp; the width is ignored.
        val height = DimensionUtils.toDp(layoutCoords.size.height)
        heightDpState.value = Dp(height)
    }
}
