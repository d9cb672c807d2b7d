/*
 * Turns a float animatable to 45 over 1950 ms when the target flag is set, else 1500 ms; without
 * the flag it then spins to -360 in 250 ms.
 */
package com.fenvilin.android.ui.feed.modules

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableState

internal suspend fun animateFlagRotation(
    animatable: Animatable<Float, *>,
    targetState: MutableState<Boolean>,
) {
    animatable.animateTo(
        targetValue = 45f,
        animationSpec =
            keyframes {
                durationMillis = if (targetState.value) 1950 else 1500
            },
    )
    // The flag is read again here, after the first turn has finished.
    if (!targetState.value) {
        animatable.animateTo(
            targetValue = -360f,
            animationSpec =
                keyframes {
                    durationMillis = 250
                },
        )
    }
}
