/*
 * Lets Compose call HomeEmptyCommunityView again with the captured modifier and click callback.
 */
package com.fenvilin.android.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0

internal class HomeEmptyCommunityViewContent(val changed: Int, val modifier: Modifier, val onClick: Function0<Unit>) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 is set on the captured flags, so 0 becomes 1, and the flags passed to invoke are
     * ignored.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = HomeEmptyCommunityView(updateChangedFlags(changed.or(1)), composer, modifier, onClick)
}
