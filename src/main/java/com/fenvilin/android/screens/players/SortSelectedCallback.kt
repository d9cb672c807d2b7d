/*
 * Applies a sort choice and emits UI state.
 */
package com.fenvilin.android.screens.players

import com.fenvilin.android.ui.player.PlayersSortSelectorState

class SortSelectedCallback(
    private val viewModel: PlayersViewModel
): (PlayersSortSelectorState.Sort) -> Unit {
    override fun invoke(sort: PlayersSortSelectorState.Sort) {
        // Choosing the current sort flips its direction, while a new sort starts descending. For
        // example, picking the same new sort twice gives descending, then ascending.
        if (viewModel.sortOrder == sort) {
            viewModel.sortAscending = !viewModel.sortAscending
        } else {
            viewModel.sortAscending = false
            viewModel.sortOrder = sort
        }
        viewModel.emitUiState()
    }
}
