/*
 * Calls HomeCommunityTab again with the captured tab state, selection callback and modifier when
 * Compose restarts.
 */
package com.fenvilin.android.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import homestate.CommunityTabState
import kotlin.jvm.functions.Function1

internal class HomeCommunityTabContent(val state: CommunityTabState, val onSelect: Function1<*, *>, val modifier: Modifier, val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * The invoke flags are discarded. The captured changed value gets bit 0 set and goes through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = HomeCommunityTab(state, onSelect, modifier, composer, updateChangedFlags(changed.or(1)))
}
