/*
 * Wraps back navigation as a plain function that queues a Back event on the view model's channel.
 */
package com.fenvilin.android.screens.community.optOut

import events.CommunityOptOutEvent

class CommunityOptOutBackAction(
    private val viewModel: CommunityOptOutConfirmationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.eventChannel.trySend(CommunityOptOutEvent.Back)
    }
}
