/*
 * Draws the notification bell icon from NotificationBellState, using the icon state's resource for
 * the painter and its size for the modifier. No content description is passed, and the drawing is
 * skipped when the composer reports that nothing changed.
 */
package com.fenvilin.android.screens.home

import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.d_2
import homestate.NotificationBellState
import resources.Painters
import ui.BaseModifier

class HomeTopAppBarIcon(private val state: NotificationBellState) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, changed: Int) {
        if ((changed and 0x0000_000b) == 0x0000_0002 && composer.D()) {
            composer.P()
        } else {
            val iconState = state.iconState
            val modifier = t_2.q(BaseModifier.instance, iconState.getSize())
            androidx.compose.foundation.e_2.b(Painters.fromResource(iconState.getIconRes(), composer), null, modifier,
                null, null, 0.0f, null, composer, 56, 120)
        }
    }
}
