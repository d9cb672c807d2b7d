/*
 * Asks for the edit screen of the disc being shown, by sending its id from the view model's nav
 * args.
 */
package com.fenvilin.android.screens.discs.details

import discdetails.DiscDetailsEvent

internal class DiscDetailsScreen3_1(
    private val viewModel: DiscDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.eventChannel.trySend(DiscDetailsEvent.NavigateToCalteVo(discId = viewModel.navArgs.discId))
    }
}
