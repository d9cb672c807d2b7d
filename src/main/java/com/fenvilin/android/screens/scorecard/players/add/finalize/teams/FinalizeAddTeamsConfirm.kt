package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import Si.a_2

/**
 * This is the same action as a Positive answer in FinalizeAddTeamsDialogSelection.
 */
internal class FinalizeAddTeamsConfirm(
    private val viewModel: FinalizeAddTeamsEventViewModel,
) : a_2 {
    override fun invoke() {
        viewModel.onConfirmClicked()
    }
}
