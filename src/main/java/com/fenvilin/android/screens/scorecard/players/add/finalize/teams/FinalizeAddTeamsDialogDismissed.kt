package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import Si.k_2

internal class FinalizeAddTeamsDialogDismissed(
    private val viewModel: FinalizeAddTeamsEventViewModel,
) : k_2<@ParameterName("key") String> {
    /**
     * The key is ignored. Any dismissal clears pendingDialog and republishes state.
     */
    override fun invoke(p0: String) {
        viewModel.pendingDialog = null
        viewModel.updateState()
    }
}
