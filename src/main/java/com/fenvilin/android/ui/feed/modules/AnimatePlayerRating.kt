/*
 * Starts the rating animations from a caller's coroutine scope, with three children running
 * concurrently in the receiver scope. All three read the same targetState, which picks their
 * durations, and the offset child also writes shared flags and may call onDispose when it ends.
 * Because the children are launched rather than joined, the function returns as soon as they are
 * started.
 */
package com.fenvilin.android.ui.feed.modules

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits briefly, then runs the value, pulse and rotation animations side by side.
internal suspend fun CoroutineScope.animatePlayerRating(
    ratingState: State<Boolean>,
    animatable: Animatable<Offset, AnimationVector2D>,
    startValue: Offset,
    onDispose: () -> Unit,
    offsetState: State<Offset>,
    targetState: MutableState<Boolean>,
    ratingState2: MutableState<Boolean>,
    endValue: Offset,
    oldRatingState: MutableState<Boolean>,
    animatable2: Animatable<Float, AnimationVector1D>,
    inverseAnimatable: Animatable<Float, AnimationVector1D>,
    animatedTargetState: MutableState<Boolean>,
) {
    // Only the value read here decides; nothing starts when the rating flag is false.
    if (!ratingState.value) {
        return
    }
    // The caller stays suspended for these 500 ms, so cancelling the scope meanwhile launches
    // nothing.
    delay(500)
    launch {
        animateRatingValue(
            animatable = animatable,
            startValue = startValue,
            endValue = endValue,
            offsetState = offsetState,
            targetState = targetState,
            ratingState = ratingState2,
            oldRatingState = oldRatingState,
            animatedTargetState = animatedTargetState,
            onDispose = onDispose,
        )
    }
    launch {
        animateFlagPulse(
            animatable = animatable2,
            targetState = targetState,
        )
    }
    launch {
        animateFlagRotation(
            animatable = inverseAnimatable,
            targetState = targetState,
        )
    }
}
