/*
 * Handles the add-players click by setting isLoading and republishing state before passing
 * viewModel.addPlayers to B_2.r as a lambda, so the published state already carries the loading
 * flag.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.players

import kotlin.jvm.functions.Function0
import d2.N_2
import rk.B_2
import app.ui.finalize.FinalizeAddPlayersViewModel
import yk.c_2

internal class FinalizeAddPlayersAddPlayers(
    private val viewModel: FinalizeAddPlayersViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.isLoading = true
        viewModel.updateState()
        B_2.r(N_2.g(viewModel), c_2.c, null, { viewModel.addPlayers() }, 2)
    }
}
