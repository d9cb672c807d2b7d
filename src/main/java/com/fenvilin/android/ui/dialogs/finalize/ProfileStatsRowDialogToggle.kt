/*
 * Bound to one PlayerToggle row: each call passes that row's player and the new checked value to
 * onChecked.
 */
package com.fenvilin.android.ui.dialogs.finalize

import com.fenvilin.android.data.player.Player
import playertoggle.PlayerToggle

internal class ProfileStatsRowDialogToggle(val onChecked: Function2<Player, Boolean, Unit>, val item: PlayerToggle) : Function1<Boolean, Unit> {

    override operator fun invoke(checked: Boolean) {
        this.onChecked.invoke(this.item.player, checked);
    }
}
