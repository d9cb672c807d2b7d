/*
 * Navigates to the details screen of the event this scorecard is listed under. A null or empty
 * eventListingId leaves the screen where it is.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.navigation.ComposeScreens
import scorecard.recap.NavigateWithArgs
import com.fenvilin.android.utils.ext.isNotNullOrEmpty

internal class WeltaZoAction7(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        val eventUuid: String? =
                viewModel.scoringDataHandler.scorecard.eventListingId
        if (eventUuid.isNotNullOrEmpty()) {
            // The !! relies on the isNotNullOrEmpty check above.
            viewModel.navigationEvents.send(NavigateWithArgs(ComposeScreens.Event.Details(eventUuid!!)))
        }
    }
}
