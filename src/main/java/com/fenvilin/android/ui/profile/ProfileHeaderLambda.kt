/*
 * Captures every argument of ProfileHeader, namely the profile, six click handlers and the
 * modifier, and replays the call when invoked with a Composer. The captured values are read-only,
 * so different arguments need a new instance.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import profilemodels.Profile

private class ProfileHeaderLambda(
    private val profile: Profile,
    private val onFollowersClick: Function0<Unit>,
    private val onFollowingClick: Function0<Unit>,
    private val onEditClick: Function0<Unit>,
    private val onShareClick: Function0<Unit>,
    private val onMessageClick: Function0<Unit>,
    private val onFollowClick: Function0<Unit>,
    private val modifier: Modifier,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // Bit 0 is set on the captured flags before updateChangedFlags; the argument value plays
        // no part.
        val flags2 = updateChangedFlags(changedFlags or 1)
        ProfileHeader(profile, onFollowersClick, onFollowingClick, onEditClick, onShareClick, onMessageClick, onFollowClick, modifier, composer, flags2)
    }
}
