package com.fenvilin.android.screens.scorecard.creation.selection.players

class TogglePlayer(private val receiver: SelectPlayersEventViewModel) : (String) -> Unit {
    override fun invoke(playerName: String) {
        // Players are matched by display name, so entries sharing a name collide; the first match
        // wins.
        val selectedPlayer = receiver.selectedPlayers.firstOrNull {
            it.displayName == playerName
        }
        if (selectedPlayer == null) {
            // A name not in the current search results is ignored.
            val eventPlayerOrTeam = receiver.searchPlayerList.firstOrNull { it.displayName == playerName }
            if (eventPlayerOrTeam != null) {
                receiver.selectedPlayers.add(eventPlayerOrTeam)
            }
        } else {
            receiver.selectedPlayers.remove(selectedPlayer)
        }
        receiver.updateUiState()
    }
}
