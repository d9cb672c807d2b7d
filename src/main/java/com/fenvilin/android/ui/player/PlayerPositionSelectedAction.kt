/*
 * Binds a player position so that a no-argument click passes its index to the selection callback.
 */
package com.fenvilin.android.ui.player

import playerstate.PlayerPosition

internal class PlayerPositionSelectedAction(
    private val onPlayerSelected: (Int?) -> Unit,
    private val position: PlayerPosition
) : () -> Unit {

    override fun invoke() {
        onPlayerSelected(position.index)
    }
}
