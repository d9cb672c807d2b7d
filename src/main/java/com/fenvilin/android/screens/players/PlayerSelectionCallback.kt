/*
 * Sets up the confirmation dialog for a picked player by looking its id up in playersWithEntries,
 * then in playersWithScorecardEntries. The found id is stored in pendingPlayerIndex. The request
 * key set here, hide_player or unhide_or_delete_player, decides how NeutralDialogSelectionAction
 * and YesNoDialogSelectionAction act on the answer. Picking the player at selectedIndex shows an
 * okay-only alert instead.
 */
package com.fenvilin.android.screens.players

import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import app.dialog2.YesNoNeutralDialogState
import com.fenvilin.android.R

class PlayerSelectionCallback(
    private val viewModel: PlayersViewModel
): (Int) -> Unit {
    override fun invoke(index: Int) {
        val contextHelper = viewModel.contextWrapper
        // An index equal to selectedIndex skips both lookups and goes to the alert in the else
        // branch.
        if (index != viewModel.selectedIndex) {
            // Both lists are matched on player id, not list position. If an id is in both, the
            // playersWithEntries match wins.
            val selectedFriend = viewModel.playersWithEntries.find { it.player.id == index }
            val selectedContact = viewModel.playersWithScorecardEntries.find { it.player.id == index }
            if (selectedFriend != null) {
                viewModel.pendingPlayerIndex = selectedFriend.player.id
                // With no entries, the three-button dialog offers Delete as the neutral choice.
                // With entries, only the two-button hide dialog is set, so delete is not offered.
                if (selectedFriend.entries.isEmpty()) {
                    viewModel.updateYesNoNeutralDialogState(
                        YesNoNeutralDialogState(
                            requestKey = "hide_player",
                            titleStringRes = R.string.player_actions_hide_friend_title,
                            descriptionStringRes = R.string.player_actions_hide_friend_description,
                            yesStringRes = R.string.player_actions_hide_friend_hide,
                            noStringsRes = R.string.general_cancel,
                            neutralButtonType = R.string.general_delete,
                        )
                    )
                } else {
                    // The two-button state takes strings resolved through the context, while the
                    // three-button state takes resource ids.
                    viewModel.updateYesNoDialogState(
                        YesNoDialogState(
                            title = contextHelper.context.getString(R.string.player_actions_hide_friend_hide),
                            description = contextHelper.context.getString(R.string.player_actions_hide_friend_description_with_rounds),
                            customButtonText = contextHelper.context.getString(R.string.player_actions_hide_friend_hide),
                            cancelButtonText = contextHelper.context.getString(R.string.general_cancel),
                            requestKey = "hide_player"
                        )
                    )
                }
            } else if (selectedContact != null) {
                viewModel.pendingPlayerIndex = selectedContact.player.id
                // Same split as above but under unhide_or_delete_player. For example, a contact
                // with zero entries gets confirm, Cancel and Delete buttons.
                if (selectedContact.entries.isEmpty()) {
                    viewModel.updateYesNoNeutralDialogState(
                        YesNoNeutralDialogState(
                            requestKey = "unhide_or_delete_player",
                            titleStringRes = R.string.player_actions_unhide_contact_title,
                            descriptionStringRes = R.string.player_actions_unhide_contact_description,
                            yesStringRes = R.string.player_actions_unhide_contact_confirm,
                            noStringsRes = R.string.general_cancel,
                            neutralButtonType =  R.string.general_delete,
                        )
                    )
                } else {
                    viewModel.updateYesNoDialogState(
                        YesNoDialogState(
                            title = contextHelper.context.getString(R.string.player_actions_unhide_contact_confirm),
                            description = contextHelper.context.getString(R.string.player_actions_unhide_contact_description_with_rounds),
                            customButtonText = contextHelper.context.getString(R.string.player_actions_unhide_contact_confirm),
                            cancelButtonText = contextHelper.context.getString(R.string.general_cancel),
                            requestKey = "unhide_or_delete_player"
                        )
                    )
                }
            }
        } else {
            // Set directly rather than through an update method, with a null request key.
            viewModel.dialogState = OkayDialogState(
                title = contextHelper.context.getString(R.string.general_alert),
                description = contextHelper.context.getString(R.string.general_cannot_perform_action),
                requestKey = null,
            )
        }
        // Runs on every path. For an id found in neither list, no dialog state changes and
        // pendingPlayerIndex keeps its old value.
        viewModel.emitUiState()
    }
}
