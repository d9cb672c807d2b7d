/*
 * Animates the sheet offset to 0 when showScore is true, or otherwise to the offset held in
 * scrollState, using animateTo's default spring.
 */
package com.fenvilin.android.utils.ext

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

/**
 * Expand or dismiss sheet
 */
internal suspend fun animateSheetOffsetOpen(
    animatable: Animatable<Float, AnimationVector1D>,
    showScore: Boolean,
    scrollState: MutableFloatState,
) {
    val targetOffset = if (showScore) 0f else scrollState.floatValue
    animatable.animateTo(targetOffset)
}
