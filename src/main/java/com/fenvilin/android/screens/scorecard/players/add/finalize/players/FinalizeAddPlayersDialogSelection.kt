/*
 * Handles a choice in the yes/no dialog, ignoring the key. Every selection first clears
 * pendingDialog and republishes state. YES then follows the same path as
 * FinalizeAddPlayersAddPlayers: it sets isLoading, republishes, and passes addPlayers to B_2.r. NO
 * stops once the dialog is closed.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.players

import kotlin.jvm.functions.Function2
import app.dialog2.YesNoDialogState
import d2.N_2
import rk.B_2
import app.ui.finalize.FinalizeAddPlayersViewModel
import yk.c_2

internal class FinalizeAddPlayersDialogSelection(
    private val viewModel: FinalizeAddPlayersViewModel,
) : Function2<String, YesNoDialogState.Selection, Unit> {
    override fun invoke(
        p0: String,
        p1: YesNoDialogState.Selection,
    ) {
        viewModel.pendingDialog = null
        viewModel.updateState()
        when (p1) {
            YesNoDialogState.Selection.YES -> {
                viewModel.isLoading = true
                // On YES, updateState runs twice: first with the dialog cleared, then with
                // isLoading set.
                viewModel.updateState()
                B_2.r(N_2.g(viewModel), c_2.c, null, { viewModel.addPlayers() }, 2)
            }
            YesNoDialogState.Selection.NO -> Unit
        }
    }
}
