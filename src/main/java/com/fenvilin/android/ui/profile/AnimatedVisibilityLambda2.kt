/*
 * Same visibility content as AnimatedVisibilityLambda1 but without a row weight: when the shared
 * Ref holds a state, ProfileImage is drawn with the captured click handler and no modifier.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ref
import com.fenvilin.android.ui.community.profile.ProfileImage
import kotlin.jvm.internal.Lambda
import profileimage.ProfileImageState

private class AnimatedVisibilityLambda2(
    private val visibleState: Ref<ProfileImageState>,
    private val onClick: Function0<Unit>,
    private val changedFlags: Int
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, value: Int) {
        val overlayImageState = visibleState.value ?: return
        // Shifts first so bits 7 to 9 land in 4 to 6, e.g. 0x180 gives 0x30.
        val p4 = changedFlags shr 3 and 0x70
        ProfileImage(overlayImageState, onClick, null, composer, p4, 4)
    }
}
