/*
 * Click handler that sends an event to open player settings for the current round, and takes the
 * round id from the view model's args.
 */
package com.fenvilin.android.screens.scorecard.recap

import events.OpenPlayerSettings

internal class WeltaZoScreenContent7Function21(private val viewModel: WeltaZoViewModel) : Function0<Unit> {
    public override operator fun invoke() {
        this.viewModel.navigationEvents.trySend(OpenPlayerSettings(this.viewModel.args.roundId))
    }
}
