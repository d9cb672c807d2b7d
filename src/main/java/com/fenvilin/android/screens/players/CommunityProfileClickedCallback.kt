/*
 * Sends a community-profile navigation event for the player shown by the view model, tagged with
 * the matchup-history analytics source.
 */
package com.fenvilin.android.screens.players

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel
import app.navigation5.ToCommunityProfile

internal class CommunityProfileClickedCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : () -> Unit {

    override fun invoke() {
        // A player with a null username sends nothing, because the callback returns early.
        val friendId = viewPlayerViewModel.player.username ?: return
        val direction = ComposeScreens.Community.Profile(
            friendId,
            MixpanelEventSource.MATCHUP_HISTORY
        )
        viewPlayerViewModel.eventChannel.send(ToCommunityProfile(direction))
    }
}
