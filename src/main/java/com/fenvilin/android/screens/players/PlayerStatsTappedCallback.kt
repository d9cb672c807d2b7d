/*
 * Forwards a player-stats tap as a PlayerStatsTappedEvent carrying the given analytics source,
 * sent on the view model's event channel without touching state.
 */
package com.fenvilin.android.screens.players

import functions.ValueCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel
import model.PlayerStatsTappedEvent

private class PlayerStatsTappedCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : ValueCallback<MixpanelEventSource> {

    override fun invoke(source: MixpanelEventSource) {
        viewPlayerViewModel.eventChannel.send(PlayerStatsTappedEvent(source))
    }
}
