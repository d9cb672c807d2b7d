/*
 * Handles the answer from a yes/no dialog, picking the action by the dialog's request key and the
 * selection's position.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope
import app.dialog2.YesNoDialogState
import events.InstallGoogleFit
import kotlinx.coroutines.launch
import settings.openAppSettings

internal class ScoringFragmentContent1_1(
    private val fragment: ScoringFragment,
) : (String, YesNoDialogState.Selection) -> Unit {

    override fun invoke(requestKey: String, selection: YesNoDialogState.Selection) {
        val viewModel = fragment.viewModel

        // The dialog state is cleared and updated before branching, so the dialog closes for any
        // key or selection; an unknown key only closes it.
        viewModel.yesNoDialogState = null

        viewModel.updateState()

        when (requestKey) {
            "INSTALL_GOOGLE_FIT_YES_NO_DIALOG_KEY" -> {
                // Branches on the selection's declaration position: position 0 posts the install
                // event, position 1 declines on the IO dispatcher, and any other position does
                // nothing.
                when (selection.ordinal) {
                    0 -> viewModel.googleFitEvents.post(InstallGoogleFit)
                    1 -> {
                        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
                            viewModel.declineGoogleFit()
                        }
                    }
                }
            }

            "YES_NO_DISC_JOCKEY_PERMS_NEEDED_REQUEST_KEY" -> {
                when (selection.ordinal) {
                    0 -> {
                        openAppSettings(viewModel.contextProvider.context)
                    }

                    1 -> {
                        // No dispatcher is passed here, so this launch runs on viewModelScope's
                        // default main dispatcher.
                        viewModel.viewModelScope.launch {
                            viewModel.declineTellaRixPermissions()
                        }
                    }
                }
            }
        }
    }
}
