/*
 * Lets Compose call CommunityBanner again later, using the modifier and onClick captured here.
 */
package com.fenvilin.android.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0

internal class CommunityBannerContent(val changed: Int, val modifier: Modifier, val onClick: Function0<Unit>) : Function2<Composer, Int, Unit> {
    /**
     * The changedFlags passed to invoke are ignored. Bit 0 of the stored flags is set before
     * updateChangedFlags, so 0x30 becomes 0x31.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = CommunityBanner(updateChangedFlags(changed.or(1)), composer, modifier, onClick)
}
