/*
 * Runs the onboarding progress bar's colour and rotation animations together. animateProgressBar
 * starts each one as its own task in the caller's TaskScope. The colour animates toward startColor
 * along keyframes built from the animation type and the two rotation values. The rotation animates
 * toward a target derived from the shared FloatStateHolder, and the BACKWARD type then lowers the
 * stored value by three full turns.
 */
package com.fenvilin.android.screens.onboarding.first

import androidx.compose.animation.core.Animatable
import animation.keyframeSpec
import com.fenvilin.android.data.wearables.garmin.LambdaDispatcher
import com.fenvilin.android.screens.onboarding.first.FirstTimeOnboardingProgressBarState.AnimType
import coroutines.TaskScope
import coroutines.launchTask
import app.compose.screens2.OffsetMath
import progressanim.ColorKeyframes
import state.FloatStateHolder

internal suspend fun animateProgressBar(
    scope: TaskScope,
    animatable: Animatable<OffsetMath, *>,
    startColor: Long,
    animType: AnimType,
    startRotation: Long,
    targetRotation: Long,
    rotationAnimatable: Animatable<Float, *>,
    rotationState: FloatStateHolder
) {
    scope.launchTask {
        animateColor(
            animatable = animatable,
            startColor = startColor,
            animType = animType,
            startRotation = startRotation,
            targetRotation = targetRotation
        )
    }
    scope.launchTask {
        animateRotation(
            rotationAnimatable = rotationAnimatable,
            animType = animType,
            rotationState = rotationState
        )
    }
}

private suspend fun animateColor(
    animatable: Animatable<OffsetMath, *>,
    startColor: Long,
    animType: AnimType,
    startRotation: Long,
    targetRotation: Long,
) {
    // The end value is the start colour wrapped in OffsetMath, and the keyframes decide the path
    // the colour takes on the way.
    animatable.animateTo(
        targetValue = OffsetMath(startColor),
        animationSpec = keyframeSpec(ColorKeyframes(animType, startRotation, targetRotation))
    )
}

private suspend fun animateRotation(
    rotationAnimatable: Animatable<Float, *>,
    animType: AnimType,
    rotationState: FloatStateHolder
) {
    // With a stored rotation of 90, BACKWARD targets 90 - 1080 = -990, while OVERSHOOT and NEXT
    // both target 90 and leave the motion to the keyframes.
    val start = when (animType) {
        AnimType.OVERSHOOT -> rotationState.value
        AnimType.BACKWARD -> rotationState.value - 360f * 3
        AnimType.NEXT -> rotationState.value
    }
    // animateTo suspends until the animation ends and throws if it is cancelled, so the stored
    // value below changes only after a completed run.
    rotationAnimatable.animateTo(
        targetValue = start,
        animationSpec = keyframeSpec(LambdaDispatcher(18, animType, rotationState))
    )
    // Keep the stored rotation in step with the three extra turns made going backward.
    if (animType == AnimType.BACKWARD) {
        rotationState.value = rotationState.value - 360f * 3
    }
}
