/*
 * Captures a banner state and a click callback so Compose can call HomeBanner again when this
 * scope restarts.
 */
package com.fenvilin.android.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import homestate.BannerState
import kotlin.jvm.functions.Function0

internal class HomeBannerContent(val state: BannerState, val onClick: Function0<Unit>, val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 is forced on the captured flags, and the flags passed to invoke go unused.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = HomeBanner(state, onClick, composer, updateChangedFlags(changed.or(1)))
}
