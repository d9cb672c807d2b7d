package com.fenvilin.android.utils.ext

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Limit the sheet offset to 0..offset and snap the sheet to offset
 */
internal suspend fun animateSheetOffsetTo(
    animatable: Animatable<Float, AnimationVector1D>,
    offset: Float,
) {
    // Bounds first, so the snap isn't clamped by older, narrower bounds.
    animatable.updateBounds(0f, offset)
    animatable.snapTo(offset)
}
