/*
 * Marks players as loading and emits UI state, then records a find-friends Mixpanel event with the
 * cardmates page as its source.
 */
package com.fenvilin.android.screens.players

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

class FindFriendsAction(
    private val viewModel: PlayersViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.isLoadingPlayers = true
        viewModel.emitUiState()

        (viewModel.mixpanelAnalytics as MixpanelAnalytics).trackFindFriends(
            source = MixpanelEventSource.CARDMATES_PAGE
        )
    }
}
