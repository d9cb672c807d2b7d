package com.fenvilin.android.ui.events.checkin

import app.checkin2.MelleNoPlayerRowState

internal class MelleNoPlayerRowClick(
    private val onSelect: (String) -> Unit,
    private val player: MelleNoPlayerRowState,
) : () -> Unit {
    /**
     * Passes only the row's player id, not the whole MelleNoPlayerRowState.
     */
    override fun invoke() { onSelect(player.playerId) }
}
