/*
 * Takes no arguments and sends a NavigateToConnections event, built with the SUGGESTED view type
 * and FIND_MY_PEOPLE_BUTTON as its MixpanelEventSource, through the view model's events.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens.Community.Connections.Args
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState.ViewType
import homenavigation.NavigateToConnections

internal class HomeFragmentOnCreateLambda20(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.events.send(NavigateToConnections(Args(ViewType.SUGGESTED, MixpanelEventSource.FIND_MY_PEOPLE_BUTTON)))
    }
}
