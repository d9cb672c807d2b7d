/*
 * Marks the sheet visible only when its offset is exactly 0, the open position, and hidden at any
 * other offset.
 */
package com.fenvilin.android.utils.ext

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

internal fun updateSheetVisibility(
    animatable: Animatable<Float, AnimationVector1D>,
    sheetVisibleStateHolder: MutableState<Boolean>,
) {
    val isVisible = animatable.value == 0f
    sheetVisibleStateHolder.value = isVisible
}
