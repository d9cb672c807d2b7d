package app.scorecard.compose

import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import com.fenvilin.android.ui.scorecard.creation.selection.players.SelectPlayerSortSelectorState

/**
 * Builds the UI callbacks for the players screen. Each view model change is followed by
 * updateState so the screen picks it up.
 */
class ScorecardPlayersActions(private val viewModel: UpdateScorecardViewModel) {
    fun onSearchTextChanged(): (String) -> Unit = {
        viewModel.searchText = it
        viewModel.updateState()
    }

    fun onSearchTextClicked(): (String) -> Unit = {
        viewModel.onSearchSubmit(it)
    }

    fun onSortChanged(): (SelectPlayerSortSelectorState.Sort) -> Unit = {
        if (viewModel.selectedSort === it) {
            viewModel.isSortReversed = !viewModel.isSortReversed
        }

        viewModel.selectedSort = it
        viewModel.updateState()
    }

    fun onPlayerRowClicked(): (Int) -> Unit = playerRowClick@{ playerId ->
        val resourceStringProvider = viewModel.resourceStringProvider
        if (viewModel.selectedIds.contains(playerId)) {
            // A scorecard must keep at least one player, so this shows an explanation instead of
            // the remove confirmation.
            if (viewModel.scorecardDataWrapper.scorecardEntryDataWrappers.size == 1) {
                viewModel.okayDialogState = OkayDialogState(
                    resourceStringProvider.context.getString(R.string.cant_remove_last_player),
                    resourceStringProvider.context.getString(R.string.to_remove_the_current_player_clear_the_scorecard_to_remove_all_players),
                    null,
                )
                viewModel.updateState()
                return@playerRowClick
            }

            // first throws if no row has this id, so every selected id must have a matching row.
            val playerRow = viewModel.selectPlayerRows.first { it.player.id == playerId }
            viewModel.selectedPlayerId = playerRow.player.id
            val context = resourceStringProvider.context
            viewModel.yesNoDialogState = YesNoDialogState(
                title = context.getString(R.string.confirm_remove),
                message = context.getString(R.string.remove_player_from_scorecard_body, playerRow.player.name, playerRow.player.name),
                positiveButton = context.getString(R.string.remove),
                negativeButton = context.getString(R.string.cancel),
                requestKey = "CONFIRM_REMOVE_YES_NO_REQUEST_KEY",
            )
            viewModel.updateState()
        } else {
            // Adding a player needs no confirmation. Only removal goes through a dialog.
            viewModel.togglePlayer(playerId)
        }
    }
}
