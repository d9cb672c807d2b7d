package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import kotlin.jvm.functions.Function1

internal class FinalizeAddTeamsDialogDismissed(
    private val viewModel: FinalizeAddTeamsEventViewModel,
) : Function1<@ParameterName("key") String, Unit> {
    /**
     * The key is ignored. Any dismissal clears yesNoDialogState and republishes state.
     */
    override fun invoke(p0: String) {
        viewModel.yesNoDialogState = null
        viewModel.updateState()
    }
}
