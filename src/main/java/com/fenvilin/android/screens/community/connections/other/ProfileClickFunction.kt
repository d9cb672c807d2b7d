/*
 * Opens a profile from the connections list by sending a ToCommunityProfile event through the view
 * model's events channel. The event is tagged with the Mixpanel source that matches the current
 * tab.
 */
package com.fenvilin.android.screens.community.connections.other

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import community.state.ToCommunityProfile

internal class ProfileClickFunction(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (String) -> Unit {

    override fun invoke(profileId: String) {
        val receiver = this.receiver as CommunityOtherConnectionsViewModel
        // The when covers both ViewType values with no else, so a new ViewType must be given a
        // source here.
        val mixpanelSource = when(receiver.viewType) {
            CommunityOtherConnectionsScreenState.ViewType.FOLLOWERS -> {
                MixpanelEventSource.OTHER_FOLLOWERS_TAB
            }
            CommunityOtherConnectionsScreenState.ViewType.FOLLOWING -> {
                MixpanelEventSource.OTHER_FOLLOWING_TAB
            }
        }
        // trySend does not suspend. If the channel cannot take the event, it is not delivered and
        // the result is ignored.
        receiver.events.trySend(
            ToCommunityProfile(ComposeScreens.Community.Profile(profileId, mixpanelSource))
        )
    }
}
