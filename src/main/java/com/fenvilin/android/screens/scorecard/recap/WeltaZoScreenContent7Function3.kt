/*
 * Click handler that opens the personalization screen for the current round and sub-round. It
 * copies both ids from the recap args and passes false as the third argument.
 */
package com.fenvilin.android.screens.scorecard.recap

import events.OpenPersonalization
import com.fenvilin.android.navigation.Screens.Scorecard.Personalization.Args

internal class WeltaZoScreenContent7Function3(private val viewModel: WeltaZoViewModel) : Function0<Unit> {
    public override operator fun invoke() {
        val recapArgs = this.viewModel.args
        this.viewModel.navigationEvents.trySend(OpenPersonalization(Args(recapArgs.roundId, recapArgs.subRoundId, false)))
    }
}
