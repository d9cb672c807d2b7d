package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import kotlin.jvm.functions.Function2
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState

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
        // The dialog is cleared before the choice is read. Only Positive continues, through the
        // same onConfirmClicked path as FinalizeAddTeamsConfirm.
        viewModel.pendingDialog = null
        viewModel.updateState()
        when (p1) {
            YesNoDialogState.Selection.Positive -> viewModel.onConfirmClicked()
            YesNoDialogState.Selection.Negative -> Unit
        }
    }
}
