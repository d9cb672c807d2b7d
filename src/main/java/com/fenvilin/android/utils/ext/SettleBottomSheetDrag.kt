/*
 * Turns a drag release into a settle. It predicts where the fling would come to rest, then runs
 * settleBottomSheet in the given scope, so callers that cannot suspend return at once.
 */
package com.fenvilin.android.utils.ext

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Settle sheet after a drag has completed
 */
internal fun settleBottomSheetDrag(
    scope: CoroutineScope,
    velocity: Float,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    animatable: Animatable<Float, AnimationVector1D>,
    onMoveCompleted: (Boolean) -> Unit,
    scrollState: MutableFloatState,
    sheetVisibleStateHolder: MutableState<Boolean>,
) { 
    // Computed from the offset at release, before the coroutine starts, so offset changes after
    // this call do not move the target.
    val decayTarget = decayAnimationSpec.calculateTargetValue(
        animatable.value,
        velocity
    )

    // The animation and onMoveCompleted run later, inside this scope.
    scope.launch {
        settleBottomSheet(
            decayTarget,
            animatable,
            velocity,
            decayAnimationSpec,
            onMoveCompleted,
            scrollState,
            sheetVisibleStateHolder,
        )
    }
}
