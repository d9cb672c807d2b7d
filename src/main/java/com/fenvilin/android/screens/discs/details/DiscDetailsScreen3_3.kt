/*
 * Sends a throw-details request with the clicked throw's id. The result of trySend is not checked,
 * so an event the channel does not accept is not sent.
 */
package com.fenvilin.android.screens.discs.details

import discdetails.DiscDetailsEvent

internal class DiscDetailsScreen3_3(
    private val viewModel: DiscDetailsViewModel
) : (Int) -> Unit {
    override fun invoke(throwId: Int) {
        viewModel.eventChannel.trySend(DiscDetailsEvent.NavigateToThrowDetails(throwId = throwId))
    }
}
