/*
 * Moves the sheet offset by a delta without animation. For example, value 200 and delta -50 snap
 * to 150.
 */
package com.fenvilin.android.utils.ext

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Move sheet by an offset delta
 */
internal suspend fun shiftSheetOffset(
    animatable: Animatable<Float, AnimationVector1D>,
    offsetDelta: Float,
) {
    val newOffset = animatable.value + offsetDelta
    // snapTo clamps the value to any bounds that have been set.
    animatable.snapTo(newOffset)
}
