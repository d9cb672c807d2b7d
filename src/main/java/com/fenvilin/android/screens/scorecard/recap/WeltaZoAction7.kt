package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.navigation.ComposeScreens
import scorecard.recap.NavigateWithArgs
import util.isNotNullOrEmpty

internal class WeltaZoAction7(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        val eventUuid: String? =
                viewModel.scoringDataHandler.scorecard.eventUuid
        // A null or empty event UUID means there is no event to open, so the tap is ignored.
        if (eventUuid.isNotNullOrEmpty()) {
            viewModel.navigationEvents.navigate(NavigateWithArgs(ComposeScreens.Event.Details(eventUuid)))
        }
    }
}
