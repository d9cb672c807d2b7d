/*
 * Calls HomeCommunityOptInView again with every captured argument, including the grid cells and
 * the three callbacks, when Compose restarts it.
 */
package com.fenvilin.android.ui.home

import androidx.compose.foundation.lazy.staggeredgrid.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import communitystate.CommunityOptInState
import kotlin.jvm.functions.Function0

internal class HomeCommunityOptInViewContent(val state: CommunityOptInState, val cells: e_2, val changed: Int, val onPrimary: Function0<Unit>, val onSecondary: Function0<Unit>, val onDismiss: Function0<Unit>, val modifier: Modifier, val flags0: Int) : Function2<Composer, Int, Unit> {
    /**
     * changed is handed over as an ordinary argument. flags0 is the value that gets bit 0 set and
     * passes through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = HomeCommunityOptInView(state, cells, changed, onPrimary, onSecondary, onDismiss, modifier, composer, updateChangedFlags(flags0.or(1)))
}
