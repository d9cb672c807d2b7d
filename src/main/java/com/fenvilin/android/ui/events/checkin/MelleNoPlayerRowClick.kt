package com.fenvilin.android.ui.events.checkin

import app.checkin2.MelleNoPlayerRowState as CheckInItem

internal class MelleNoPlayerRowClick(
    private val onSelect: (String) -> Unit,
    private val player: CheckInItem,
) : () -> Unit {
    /**
     * Passes only the row's player id, not the whole CheckInItem.
     */
    override fun invoke() { onSelect(player.playerId) }
}
