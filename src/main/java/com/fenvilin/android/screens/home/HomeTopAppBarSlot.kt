/*
 * Fills the app bar's row slot with HomeTopAppBarAction when the bell state has an action, and
 * draws nothing when action is null. The action receives a modifier built from BaseModifier with
 * 12f as one of its values. It also receives part of the captured changed bits combined with fixed
 * flags, and the whole slot is skipped when nothing changed.
 */
package com.fenvilin.android.screens.home

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.d_2
import homestate.NotificationBellState
import layout.AppBarRowScope
import ui.BaseModifier

class HomeTopAppBarSlot(private val state: NotificationBellState, private val content: () -> Unit, private val changed: Int) : (AppBarRowScope, d_2, Int) -> Unit {
    override fun invoke(scope: AppBarRowScope, composer: d_2, intValue: Int) {
        if ((intValue and 0x0000_0051) == 0x0000_0010 && composer.D()) {
            composer.P()
        } else {
            val action = state.action
            if (action != null) {
                val modifier = p.j(BaseModifier.instance, 0.0f, 0.0f, 12f, 0.0f, 11)
                HomeTopAppBarAction(action, content, modifier, composer, changed and 0x0000_0070 or 0x0000_0180)
            }
        }
    }
}
