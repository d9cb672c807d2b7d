/*
 * Forwards a confirm click straight to onConfirmClicked on the teams view model, changing no state
 * first.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import kotlin.jvm.functions.Function0

internal class FinalizeAddTeamsConfirm(
    private val viewModel: FinalizeAddTeamsEventViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onConfirmClicked()
    }
}
