/*
 * Binds a player so that a click asks the caller to remove that player by name.
 */
package com.fenvilin.android.ui.player

import playerstate.Player

internal class RemovePlayerAction(
    private val onRemove: (String) -> Unit,
    private val player: Player
) : () -> Unit {

    override fun invoke() {
        onRemove(player.name)
    }
}
