package com.fenvilin.android.screens.scorecard.players.add.select

class TogglePlayerCallback(private val receiver: SelectAddPlayersEventViewModel) : (String) -> Unit {
    /**
     * Matches by the row's id, the one the player list passes.
     */
    override fun invoke(value: String) {
        // Deselects the player if already selected, otherwise selects it from the search results
        val selectedPlayers = receiver.selectedPlayers
        val removePlayer = selectedPlayers.find { it.id == value }
        if (removePlayer == null) {
            // A name found in neither list is ignored, but the UI state is still refreshed.
            val addPlayer = receiver.searchPlayers.find { it.id == value }
            if (addPlayer != null) {
                selectedPlayers.add(addPlayer)
            }
        } else {
            selectedPlayers.remove(removePlayer)
        }
        receiver.updateUiState()
    }
}
