/*
 * Flips one player or team in or out of the selection by id: a selected match is removed,
 * otherwise the first match in the current search results is added, and the UI is refreshed either
 * way.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import app.events.models.PlayerEntry

class TogglePlayer(private val receiver: SelectPlayersEventViewModel) : (String) -> Unit {
    override fun invoke(playerId: String) {
        // Players are matched by the row's id, the one the player list passes.
        val selectedPlayer = receiver.selectedPlayers.firstOrNull {
            (it as PlayerEntry).id == playerId
        }
        if (selectedPlayer == null) {
            val eventPlayerOrTeam = receiver.searchPlayerList.firstOrNull { (it as PlayerEntry).id == playerId }
            // An id found in neither list changes nothing.
            if (eventPlayerOrTeam != null) {
                receiver.selectedPlayers.add(eventPlayerOrTeam)
            }
        } else {
            receiver.selectedPlayers.remove(selectedPlayer)
        }
        receiver.updateUiState()
    }
}
