/*
 * Queues a ToCreateAccount request carrying the given analytics source on the view model's
 * pendingRequests.
 */
package com.fenvilin.android.screens.players

import app.players.screen.ToCreateAccount
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

class OpenCreateAccountCallback(
    private val viewModel: PlayersViewModel
): (MixpanelEventSource) -> Unit {
    override fun invoke(source: MixpanelEventSource) {
        viewModel.pendingRequests.send(ToCreateAccount(source))
    }
}
