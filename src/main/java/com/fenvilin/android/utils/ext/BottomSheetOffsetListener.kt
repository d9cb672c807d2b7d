/*
 * Turns each measured sheet height into an offset from anchorOffset, stores it in offsetState, and
 * animates animatable toward a changed offset only while isExpanded is false. It is a function of
 * LayoutCoordinates, so it fits a layout-position callback.
 */
package com.fenvilin.android.utils.ext

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetOffsetListener(
    private val anchorOffset: Float,
    private val scope: CoroutineScope,
    private val offsetState: MutableFloatState,
    private val isExpanded: MutableState<Boolean>,
    private val animatable: Animatable<Float, AnimationVector1D>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val currentHeight = layoutCoordinates.size.height
        val offset = currentHeight.toFloat() - anchorOffset
        // A stored zero means there is no earlier reading, so the first call only records the
        // offset. For example, height 800 with anchor 200 stores 600 without animating.
        if (offsetState.floatValue != 0f && offset != offsetState.floatValue) {
            if (!isExpanded.value) {
                scope.launch {
                    animatable.animateTo(offset)
                }
            }
        }
        offsetState.floatValue = offset
    }
}
