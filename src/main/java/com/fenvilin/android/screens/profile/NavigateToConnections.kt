/*
 * Opens the community connections screen on its SUGGESTED view with PROFILE_PAGE as the source.
 */
package com.fenvilin.android.screens.profile

import app.navigation5.ToConnections
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import app.community.connections.CommunityConnectionsState

/** Opens the user's connections; the profile header's follow counts call it. */
fun ProfileViewModel.onConnectionsButtonClicked() = navigateToConnections()

private fun ProfileViewModel.navigateToConnections() {
    // Posted to navigationEvents rather than passed to navigator.navigate, so the move happens
    // wherever those events are consumed.
    navigationEvents.post(
        ToConnections(
            args = ComposeScreens.Community.Connections(
                viewType = CommunityConnectionsState.ViewType.SUGGESTED,
                source = MixpanelEventSource.PROFILE_PAGE
            ),
        )
    )
}
