/*
 * Click handler that sends an event asking to open scorecard settings for the round id held in the
 * view model's args.
 */
package com.fenvilin.android.screens.scorecard.recap

import events.OpenScorecardSettings

internal class WeltaZoScreenContent7Function20(private val viewModel: WeltaZoViewModel) : Function0<Unit> {
    public override operator fun invoke() {
        this.viewModel.navigationEvents.trySend(OpenScorecardSettings(this.viewModel.args.roundId))
    }
}
