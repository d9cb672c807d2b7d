package com.fenvilin.android.screens.profile

import app.navigation5.ToConnections
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState

private fun ProfileViewModel.navigateToConnections() {
    // Opens connections on the SUGGESTED view, tagged with PROFILE_PAGE as the source.
    navigator.navigate(
        ToConnections(
            screen = ComposeScreens.Community.Connections(
                viewType = CommunityConnectionsScreenState.ViewType.SUGGESTED,
                source = MixpanelEventSource.PROFILE_PAGE
            ),
        )
    )
}
