/*
 * Handles the stats toggle for the share card: it first clears the current share card state, then
 * launches a coroutine that runs WeltaZoViewModelOnStatsToggleChanged1 with the new toggle value.
 */
package com.fenvilin.android.screens.scorecard.recap

import Be.I_2
import V1.O_2
import kotlinx.coroutines.launch

internal class WeltaZoScreenContent7Function26(private val viewModel: WeltaZoViewModel) : Function1<Boolean, Unit> {
    public override operator fun invoke(isWithStats: Boolean) {
        this.viewModel.updateShareCardState(null)
        O_2.f(this.viewModel).launch(I_2.c, block = WeltaZoViewModelOnStatsToggleChanged1(this.viewModel, isWithStats, null))
    }
}
