/*
 * Handles a tap on the community banner by posting a followers navigation event that opens the
 * suggested view, tagged as coming from the home screen, without changing any state.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState
import homeevents.NavigateToFollowers
import navargs.FollowersArgs

internal class OnCommunityBannerClickedAction(private val viewModel: HomeViewModel) {

    operator fun invoke() {
        val args = FollowersArgs(CommunityConnectionsScreenState.ViewType.SUGGESTED, MixpanelEventSource.HOME_SCREEN)
        viewModel.actionEvents.post(NavigateToFollowers(args))
    }
}
