/*
 * Handles a yes/no dialog choice for the teams step, ignoring the key. Every selection first
 * clears yesNoDialogState and republishes state. YES then calls onConfirmClicked, the same action
 * as FinalizeAddTeamsConfirm, and NO does nothing more.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import kotlin.jvm.functions.Function2
import app.dialog2.YesNoDialogState

internal class FinalizeAddTeamsDialogSelection(
    private val viewModel: FinalizeAddTeamsEventViewModel,
) : Function2<
        @ParameterName("key") String,
        @ParameterName("selection") YesNoDialogState.Selection,
        Unit
        > {
    override fun invoke(
        p0: String,
        p1: YesNoDialogState.Selection,
    ) {
        viewModel.yesNoDialogState = null
        viewModel.updateState()
        when (p1) {
            YesNoDialogState.Selection.YES -> viewModel.onConfirmClicked()
            YesNoDialogState.Selection.NO -> Unit
        }
    }
}
