/*
 * Draws the overlay profile image inside an animated-visibility block placed in a row. invoke
 * reads the shared Ref, stops if it holds no state, and otherwise draws ProfileImage with the
 * captured click handler, weighted to take the row's free width.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.ui.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import com.fenvilin.android.ui.community.profile.ProfileImage
import kotlin.jvm.internal.Lambda
import profileimage.ProfileImageState

private class AnimatedVisibilityLambda1(
    private val visibleState: Ref<ProfileImageState>,
    private val onClick: Function0<Unit>,
    private val changedFlags: Int
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, value: Int) {
        // An empty Ref makes this block draw nothing at all.
        val overlayImageState = visibleState.value ?: return
        // the image fills the remaining width of its row
        val modifier = with(RowScopeInstance) { Modifier.weight(1.0f, true) }
        // Keeps only bits 4 to 6 of the captured flags, so 0x2A5 becomes 0x20; the int passed to
        // invoke plays no part.
        val p4 = changedFlags and 0x70
        ProfileImage(overlayImageState, onClick, modifier, composer, p4, 0)
    }
}
