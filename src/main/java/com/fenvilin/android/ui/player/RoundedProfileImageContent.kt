/*
 * Stores the profile, size, modifier and flags of a RoundedProfileImage call. It replays that call
 * against whichever Composer invokes this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.ui.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import model.PlayerProfile

internal class RoundedProfileImageContent(
    val profile: PlayerProfile,
    val size: Float,
    val modifier: Modifier,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // The flags passed in are ignored; the captured ones are forwarded.
    override fun invoke(composer: Composer, flags: Int): Unit {
        // Size and modifier go back exactly as captured. Only the flags change: bit 0 is set, then
        // updateChangedFlags is applied.
        RoundedProfileImage(this.profile, this.size, this.modifier, composer, updateChangedFlags(this.changed or 1))
        return Unit
    }
}
