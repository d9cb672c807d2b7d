/*
 * Folds each player list emitted by a flow into SelectPlayersViewModel's shared selection state,
 * then asks it to refresh the UI. The showHeader flag splits the first emission from later ones.
 * The first caches per-player repository counts, preselects the owner and marks every id expanded;
 * later ones only select newly seen ids. The collections change only under viewModel.lock.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import com.fenvilin.android.data.player.Player
import kotlinx.coroutines.flow.FlowCollector

class PlayersFlowCollector(
    private val viewModel: SelectPlayersViewModel
) : FlowCollector<List<Player>> {
    override suspend fun emit(value: List<Player>) {
        updatePlayers(value)
    }

    suspend fun updatePlayers(players: List<Player>) {
        // before the first selection, cache the repository value for each player by id
        if (!viewModel.showHeader) {
            players.forEach {
                val id = it.id
                viewModel.playerIdToScorecardsMap[id] = viewModel.scorecardRepository.getEntryPlayerCount(id)
            }
        }
        synchronized(viewModel.lock) {
            viewModel.allPlayers.clear()
            viewModel.allPlayers.addAll(players)

            if (!viewModel.showHeader) {
                // first emission: preselect the owner and remember every player
                val ownerPlayer = players.firstOrNull {it.isOwner()}
                ownerPlayer?.let {
                    viewModel.selectedPlayerIds.add(it.id)
                }
                viewModel.expandedPlayerIds.addAll(players.map { it.id })
                viewModel.showHeader = true
            } else {
                // later emissions: select players that were not known before
                val newPlayerIds = players.map { it.id }
                val existingPlayerIds = viewModel.expandedPlayerIds
                // expandedPlayerIds doubles as the set of ids already seen: with known ids {1, 2}
                // and an emission of [1, 2, 3], only 3 is selected, so players the user deselected
                // stay deselected.
                val addedPlayerIds = newPlayerIds.filter { id -> id !in existingPlayerIds }
                viewModel.selectedPlayerIds.addAll(addedPlayerIds)
                viewModel.expandedPlayerIds.addAll(addedPlayerIds)
            }
        }

        // Runs after the lock is released, so the UI state is rebuilt from the already updated
        // collections.
        viewModel.updateUiState()
    }
}
