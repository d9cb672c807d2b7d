/*
 * Handles an answer from the two-button player dialog by its request key. Yes clears both dialog
 * states, then launches unhidePlayerBlock for unhide_or_delete_player or hidePlayerBlock for
 * hide_player on the IO dispatcher. Request keys other than these two are ignored.
 */
package com.fenvilin.android.screens.players

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YesNoDialogSelectionAction(
    private val viewModel: PlayersViewModel
): (String, YesNoDialogState.Selection) -> Unit {
    override fun invoke(requestKey: String, selection: YesNoDialogState.Selection) {
        if (requestKey == "unhide_or_delete_player") {
            when (selection) {
                // Any selection other than Yes calls onPlayerDialogSelection, not
                // onPlayerDialogDismissed as the three-button handler does.
                YesNoDialogState.Selection.Yes -> {
                    viewModel.updateYesNoNeutralDialogState(null)
                    viewModel.updateYesNoDialogState(null)
                    viewModel.viewModelScope.launch(
                        context = Dispatchers.IO,
                        block = unhidePlayerBlock(viewModel)
                    )
                }
                else -> { viewModel.onPlayerDialogSelection(requestKey) }
            }
        } else if(requestKey == "hide_player") {
            // Same split as above, with hidePlayerBlock on Yes.
            when (selection) {
                YesNoDialogState.Selection.Yes -> {
                    viewModel.updateYesNoNeutralDialogState(null)
                    viewModel.updateYesNoDialogState(null)
                    viewModel.viewModelScope.launch(
                        context = Dispatchers.IO,
                        block = hidePlayerBlock(viewModel)
                    )
                }
                else -> { viewModel.onPlayerDialogSelection(requestKey) }
            }
        }
    }
}
