/*
 * Picks the edge that a released sheet should rest at, either 0 or the height in scrollState, from
 * where its fling would decay and whether it is visible now. It then moves the sheet there and
 * reports the result to onMoveCompleted.
 */
package com.fenvilin.android.utils.ext

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * Settle sheet after a drag has completed
 */
internal suspend fun settleBottomSheet(
    decayTarget: Float,
    animatable: Animatable<Float, AnimationVector1D>,
    velocity: Float,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    onMoveCompleted: (Boolean) -> Unit,
    scrollState: MutableFloatState,
    sheetVisibleStateHolder: MutableState<Boolean>,
) {
    val sheetHeight = scrollState.floatValue
    val targetOffset = if (sheetVisibleStateHolder.value) {
        // A visible sheet hides once the decay would pass 10% of the height. For example, height
        // 1000 and decayTarget 150 is greater than 100, which gives 1000.
        if (decayTarget > sheetHeight * 0.1) {
            sheetHeight
        } else {
            0f
        }
    } else {
        // A hidden sheet opens when the decay would end below 90% of the height. For example,
        // height 1000 and decayTarget 850 is less than 900, which gives 0.
        if (decayTarget < sheetHeight - 0.1 * sheetHeight) {
            0f
        } else {
            sheetHeight
        }
    }

    // Let the fling decay on its own when it already heads past the chosen edge
    if (decayTarget > targetOffset && targetOffset == scrollState.floatValue || decayTarget < targetOffset && targetOffset == 0f) {
        animatable.animateDecay(velocity, decayAnimationSpec)
    } else {
        animatable.animateTo(targetOffset, initialVelocity = velocity)
    }

    // True when the sheet settled at 0 and the height is nonzero. The value is read again after
    // the animation ends.
    val sheetToggled = targetOffset != scrollState.floatValue

    onMoveCompleted(sheetToggled)
}
