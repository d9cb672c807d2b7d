package com.fenvilin.android.screens.players

import functions.ActionCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel
import model.OpenCommunityProfileEvent

private class CommunityProfileClickedCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : ActionCallback {

    override fun invoke() {
        // Without a username there is no profile to open, so the tap does nothing.
        val friendId = viewPlayerViewModel.player.username ?: return
        // The source is always MATCHUP_HISTORY, whatever raised the tap.
        val direction = ComposeScreens.Community.Profile(
            friendId,
            MixpanelEventSource.MATCHUP_HISTORY
        )
        viewPlayerViewModel.eventChannel.send(OpenCommunityProfileEvent(direction))
    }
}
