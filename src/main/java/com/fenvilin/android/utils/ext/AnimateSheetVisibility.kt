/*
 * Places the sheet without animation: at 0 when showNotes is true, otherwise at the offset stored
 * in scrollState.
 */
package com.fenvilin.android.utils.ext

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal suspend fun animateSheetVisibility(
    animatable: Animatable<Float, AnimationVector1D>,
    showNotes: Boolean,
    scrollState: MutableFloatState,
    sheetVisibleStateHolder: MutableState<Boolean>,
) {
    val targetOffset = if (showNotes) 0f else scrollState.floatValue
    animatable.snapTo(targetOffset)

    // Set only after snapTo returns, and set to true on either branch.
    sheetVisibleStateHolder.value = true
}
