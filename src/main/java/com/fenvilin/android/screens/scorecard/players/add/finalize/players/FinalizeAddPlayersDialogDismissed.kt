/*
 * Handles dismissal of the yes/no dialog: the key is ignored, pendingDialog is cleared, and state
 * is republished with no pending dialog.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.players

import kotlin.jvm.functions.Function1
import app.ui.finalize.FinalizeAddPlayersViewModel

internal class FinalizeAddPlayersDialogDismissed(
    private val viewModel: FinalizeAddPlayersViewModel,
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        viewModel.pendingDialog = null
        viewModel.updateState()
    }
}
