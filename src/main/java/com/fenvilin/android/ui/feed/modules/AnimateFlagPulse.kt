/*
 * Pulses a float animatable: it rises to 1 within 50 ms, holds, then settles at 0, over 2000 ms
 * when the target flag is set, else 1500 ms.
 */
package com.fenvilin.android.ui.feed.modules

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableState

internal suspend fun animateFlagPulse(
    animatable: Animatable<Float, *>,
    targetState: MutableState<Boolean>,
) {
    animatable.animateTo(
        targetValue = 0f,
        animationSpec =
            keyframes {
                durationMillis = if (targetState.value) 2000 else 1500
                1f at 50
                1f at if (targetState.value) 1950 else 1500
            },
    )
}
