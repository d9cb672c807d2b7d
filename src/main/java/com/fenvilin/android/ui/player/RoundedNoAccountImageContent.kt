/*
 * Captures a profile and its change flags so that a Composer can call RoundedNoAccountImage again
 * with the same profile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.ui.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import model.PlayerProfile

internal class RoundedNoAccountImageContent(
    val profile: PlayerProfile,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // The flags passed in are ignored; the captured ones are forwarded.
    override fun invoke(composer: Composer, flags: Int): Unit {
        // Bit 0 is always set on the stored flags before updateChangedFlags runs, so changed = 0
        // becomes 1.
        RoundedNoAccountImage(this.profile, composer, updateChangedFlags(this.changed or 1))
        return Unit
    }
}
