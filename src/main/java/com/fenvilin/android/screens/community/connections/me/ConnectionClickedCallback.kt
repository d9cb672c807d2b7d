/*
 * Opens a profile when a row is tapped. It first maps the current tab to an analytics source. It
 * then either lets the view model handle a profile found in pendingFlow's current list or posts a
 * navigation event straight to the community profile screen.
 */
package com.fenvilin.android.screens.community.connections.me

import androidx.lifecycle.viewModelScope
import app.community.connections.ToCommunityProfile
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ConnectionClickedCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (String) -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke(p1: String) {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            val profileId = p1
            // Each of the three view types maps to its own tab source, and the same value goes to
            // both branches below.
            val eventSource = when (viewModel.viewType) {
                CommunityConnectionsScreenState.ViewType.FOLLOWERS -> MixpanelEventSource.FOLLOWERS_TAB
                CommunityConnectionsScreenState.ViewType.FOLLOWING -> MixpanelEventSource.FOLLOWING_TAB
                CommunityConnectionsScreenState.ViewType.SUGGESTED -> MixpanelEventSource.SUGGESTED_TAB
            }
            // Profiles already in the loaded list are opened by the view model itself
            val connections = viewModel.pendingFlow.value
            // Example: with ids "a" and "b" loaded, tapping "a" goes to onConnectionClicked, while
            // tapping "c", or any tap while the list is null, falls through to navigation.
            if (connections != null && connections.any { it.id == profileId }) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.onConnectionClicked(profileId, eventSource)
                }
                // Because let is inline, this returns from invoke itself, so the navigation post
                // below is skipped.
                return
            }
            viewModel.navigationEvents.post(
                ToCommunityProfile(
                    screen = ComposeScreens.Community.Profile(profileId, eventSource)
                )
            )
        }
    }
}
