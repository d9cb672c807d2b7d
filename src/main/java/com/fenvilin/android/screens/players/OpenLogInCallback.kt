/*
 * Queues a ToLogIn request carrying the given analytics source on the view model's
 * pendingRequests.
 */
package com.fenvilin.android.screens.players

import app.players.screen.ToLogIn
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

class OpenLogInCallback(
    private val viewModel: PlayersViewModel
): (MixpanelEventSource) -> Unit {
    override fun invoke(source: MixpanelEventSource) {
        viewModel.pendingRequests.send(ToLogIn(source))
    }
}
