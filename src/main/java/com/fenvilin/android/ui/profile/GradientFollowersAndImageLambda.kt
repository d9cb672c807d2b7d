/*
 * Re-runs GradientFollowersAndImage with the profile and three click handlers captured at
 * construction, so the block can be invoked again later with only a Composer.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import profilemodels.Profile

private class GradientFollowersAndImageLambda(
    private val profile: Profile,
    private val onFollowersClick: Function0<Unit>,
    private val onImageClick: Function0<Unit>,
    private val onBadgeClick: Function0<Unit>,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // The Composer's own int is ignored; the captured flags with bit 0 set go through
        // updateChangedFlags instead.
        val flags2 = updateChangedFlags(changedFlags or 1)
        GradientFollowersAndImage(profile, onFollowersClick, onImageClick, onBadgeClick, composer, flags2)
    }
}
