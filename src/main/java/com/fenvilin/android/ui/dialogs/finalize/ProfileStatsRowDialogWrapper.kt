/*
 * Calls ProfileStatsRowDialog again with the captured state and callbacks. recomposeFlags is
 * ignored, and np.f_2.u receives changed with bit 0 set, so 6 becomes 7.
 */
package com.fenvilin.android.ui.dialogs.finalize

import com.fenvilin.android.data.player.Player
import dialogstate.PlayerRows
import n0.g_2

internal class ProfileStatsRowDialogWrapper(val changed: Int, val state: PlayerRows, val onDismiss: Function0<Unit>, val onToggle: Function2<Player, Boolean, Unit>) : Function2<g_2, Int, Unit> {

    override operator fun invoke(composer: g_2, recomposeFlags: Int) {
        ProfileStatsRowDialog(this.state, this.onDismiss, this.onToggle, composer, np.f_2.u(changed or 1));
    }
}
