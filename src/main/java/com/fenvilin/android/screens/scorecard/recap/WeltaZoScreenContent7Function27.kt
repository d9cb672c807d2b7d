/*
 * Back handler that sends a NavigateUp event on the view model's navigation channel and ignores
 * the trySend result.
 */
package com.fenvilin.android.screens.scorecard.recap

import events.NavigateUp

internal class WeltaZoScreenContent7Function27(private val viewModel: WeltaZoViewModel) : Function0<Unit> {
    public override operator fun invoke() {
        this.viewModel.navigationEvents.trySend(NavigateUp)
    }
}
