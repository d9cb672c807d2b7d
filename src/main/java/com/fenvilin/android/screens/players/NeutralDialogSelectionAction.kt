/*
 * Routes a press in the three-button player dialog by its request key. For
 * unhide_or_delete_player, Yes launches unhidePlayerBlock, and for hide_player it launches
 * hidePlayerBlock. Neutral launches deletePlayerBlock under either key, and each block runs on the
 * IO dispatcher in the view model's scope. Any other selection goes to onPlayerDialogDismissed,
 * and other request keys are ignored.
 */
package com.fenvilin.android.screens.players

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.ui.dialogs.generic.YesNoNeutralDialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NeutralDialogSelectionAction(
    private val viewModel: PlayersViewModel
): (String, YesNoNeutralDialogState.Selection) -> Unit {
    override fun invoke(requestKey: String, selection: YesNoNeutralDialogState.Selection) {
        if (requestKey == "unhide_or_delete_player") {
            when (selection) {
                YesNoNeutralDialogState.Selection.Yes -> {
                    // Both dialog states are cleared before the work starts, so neither is left
                    // set while the block runs.
                    viewModel.updateYesNoNeutralDialogState(null)
                    viewModel.updateYesNoDialogState(null)
                    viewModel.viewModelScope.launch(
                        context = Dispatchers.IO,
                        block = unhidePlayerBlock(viewModel)
                    )
                }
                // Neutral clears only the three-button dialog state; the two-button state is left
                // as it was.
                YesNoNeutralDialogState.Selection.Neutral -> {
                    viewModel.updateYesNoNeutralDialogState(null)
                    viewModel.viewModelScope.launch(
                        context = Dispatchers.IO,
                        block = deletePlayerBlock(viewModel)
                    )
                }
                else -> { viewModel.onPlayerDialogDismissed(requestKey) }
            }
        } else if(requestKey == "hide_player") {
            when (selection) {
                YesNoNeutralDialogState.Selection.Yes -> {
                    viewModel.updateYesNoNeutralDialogState(null)
                    viewModel.updateYesNoDialogState(null)
                    viewModel.viewModelScope.launch(
                        context = Dispatchers.IO,
                        block = hidePlayerBlock(viewModel)
                    )
                }
                // Same delete path as under unhide_or_delete_player.
                YesNoNeutralDialogState.Selection.Neutral -> {
                    viewModel.updateYesNoNeutralDialogState(null)
                    viewModel.viewModelScope.launch(
                        context = Dispatchers.IO,
                        block = deletePlayerBlock(viewModel)
                    )
                }
                else -> { viewModel.onPlayerDialogDismissed(requestKey) }
            }
        }
    }
}
