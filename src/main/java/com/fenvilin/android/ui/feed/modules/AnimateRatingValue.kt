/*
 * Moves an offset animatable to the current offset, optionally snaps back, then copies the target
 * flag into two states and calls onDispose when it is true.
 */
package com.fenvilin.android.ui.feed.modules

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

internal suspend fun animateRatingValue(
    animatable: Animatable<Offset, *>,
    startValue: Offset,
    endValue: Offset,
    offsetState: State<Offset>,
    targetState: MutableState<Boolean>,
    ratingState: MutableState<Boolean>,
    oldRatingState: MutableState<Boolean>,
    animatedTargetState: MutableState<Boolean>,
    onDispose: () -> Unit,
) {
    animatable.animateTo(
        targetValue = offsetState.value,
        animationSpec =
            keyframes {
                // Both flags true give 1950 ms; either false gives 1500 ms, plus the 250 ms return
                // below.
                durationMillis = if (targetState.value && ratingState.value) 1950 else 1500
            },
    )
    // Without a target, jump back to the end value and settle on the start value.
    if (!targetState.value) {
        animatable.animateTo(
            targetValue = startValue,
            animationSpec =
                keyframes {
                    durationMillis = 250
                    endValue at 0
                },
        )
    }
    // Read after the animations, so a change made during them is what gets recorded.
    oldRatingState.value = targetState.value
    animatedTargetState.value = targetState.value
    if (oldRatingState.value) {
        onDispose()
    }
}
