/*
 * Turns screen events into view model updates. Each handler returns a callback that writes search
 * text, the sort choice or a selection change into the view model, then calls pushState so the
 * screen is refreshed. Clicking a selected player either refuses, when only one scorecard entry
 * remains, or asks for confirmation. Clicking an unselected player adds that player.
 */
package app.scorecard.compose

import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import app.scorecard.sorting.SelectPlayerSortSelectorState

class ScorecardPlayersActions(private val viewModel: UpdateScorecardViewModel) {
    fun onSearchTextChanged(): (String) -> Unit = {
        viewModel.searchText = it
        viewModel.pushState()
    }

    fun onSearchTextClicked(): (String) -> Unit = {
        viewModel.searchText = it
        viewModel.pushState()
    }

    /**
     * Choosing the sort that is already active toggles showInactive as well as setting the sort.
     * Tapping the current sort twice flips it twice, back to where it started.
     */
    fun onSortChanged(): (SelectPlayerSortSelectorState.Sort) -> Unit = {
        if (viewModel.sortType === it) {
            viewModel.showInactive = !viewModel.showInactive
        }

        viewModel.sortType = it
        viewModel.pushState()
    }

    fun onPlayerRowClicked(): (Int) -> Unit = playerRowClick@{ playerId ->
        val resourceStringProvider = viewModel.contextWrapper
        if (viewModel.selectedPlayerIds.contains(playerId)) {
            // Removal is refused when the scorecard holds a single entry, and the refusal is shown
            // as an okay dialog through navigationResult.
            if (viewModel.scorecardDataWrapper.scorecardEntryDataWrappers.size == 1) {
                viewModel.navigationResult = OkayDialogState(
                    resourceStringProvider.context.getString(R.string.cant_remove_last_player),
                    resourceStringProvider.context.getString(R.string.to_remove_the_current_player_clear_the_scorecard_to_remove_all_players),
                    null,
                )
                viewModel.pushState()
                return@playerRowClick
            }

            // first throws if no player has this id, so every selected id must have a matching player.
            val player = viewModel.allPlayers.first { it.id == playerId }
            // Recorded before the dialog is shown, holding which player the confirmation concerns.
            viewModel.pendingRemovePlayerId = player.id
            val context = resourceStringProvider.context
            viewModel.dialogState = YesNoDialogState(
                titleString = context.getString(R.string.confirm_remove),
                descriptionString = context.getString(R.string.remove_player_from_scorecard_body, player.name, player.name),
                yesString = context.getString(R.string.remove),
                noString = context.getString(R.string.cancel),
                requestKey = "CONFIRM_REMOVE_YES_NO_REQUEST_KEY",
            )
            viewModel.pushState()
        } else {
            viewModel.addPlayerToScorecard(playerId)
        }
    }
}
