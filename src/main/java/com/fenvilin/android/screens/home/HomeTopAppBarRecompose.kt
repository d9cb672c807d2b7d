/*
 * Re-invokes HomeTopAppBar with the same state, content and modifier this object was created with.
 * It ignores the incoming changed value and instead passes flg, with its lowest bit set, through
 * ChangedFlags.update.
 */
package com.fenvilin.android.screens.home

import androidx.compose.runtime.d_2
import composeruntime.ChangedFlags
import homestate.NotificationBellState
import ui.UiModifier

class HomeTopAppBarRecompose(
    private val state: NotificationBellState,
    private val content: () -> Unit,
    private val modifier: UiModifier,
    private val flg: Int
) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, changed: Int) {
        HomeTopAppBar(state,
            content,
            modifier,
            composer,
            ChangedFlags.update(flg or 1))
    }
}
