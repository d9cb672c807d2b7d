/*
 * Renders the community connections screen as a composable function of the screen state: each call
 * reads the current following and follower lists from their mutable states, converts them with
 * toPersistentListOrCopy, and passes them to CommunityConnectionsLayout with the three
 * SearchHelper instances. User actions in the layout come back as calls to the bound view-model
 * methods. This class only reads the two list states and never writes them, so whoever holds those
 * MutableState objects controls what the screen lists.
 */
package com.fenvilin.android.screens.community.connections.me

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import collections.toPersistentListOrCopy
import com.fenvilin.android.networking.api.feed.models.community.CommunityConnection
import app.community.connections.CommunityConnectionsState
import search.SearchHelper
import ui.CommunityConnectionsLayout

/**
 * Content of the connections screen: hands the current state, the two connection lists
 * and the view model's event handlers to the layout.
 */
class CommunityConnectionsContent(
    private val viewModel: CommunityConnectionsViewModel,
    private val stringResolver: SearchHelper,
    private val dateFormatter: SearchHelper,
    private val colorProvider: SearchHelper,
    private val followingConnections: MutableState<List<CommunityConnection>>,
    private val followerConnections: MutableState<List<CommunityConnection>>,
): @Composable (CommunityConnectionsState) -> Unit {
    /**
     * The override must be composable because the class implements a composable function type, so
     * callers can invoke an instance directly inside composition.
     */
    @Composable
    override fun invoke(
        state: CommunityConnectionsState
    ) {
        // Reading each list's value here happens during composition, so assigning a new list to
        // either state makes Compose recompose this call; the conversion runs again on every
        // recomposition.
        CommunityConnectionsLayout(
            state = state,
            stringResolver = stringResolver,
            dateFormatter = dateFormatter,
            followingConnections = followingConnections.value.toPersistentListOrCopy(),
            followerConnections = followerConnections.value.toPersistentListOrCopy(),
            colorProvider = colorProvider,
            onTabClicked = viewModel::onTabClicked,
            onConnectionClicked = viewModel::onConnectionClicked,
            onFollowButtonClicked = viewModel::onFollowButtonClicked,
            onUnfollowSheetDismissed = viewModel::onUnfollowSheetDismissed,
            onUnfollowClicked = viewModel::onUnfollowClicked,
            onCancelFollowRequestClicked = viewModel::onCancelFollowRequestClicked,
            onIgnoreFollowRequestClicked = viewModel::onIgnoreFollowRequestClicked,
            onAcceptFollowRequestClicked = viewModel::onAcceptFollowRequestClicked,
            onBlockClicked = viewModel::onBlockClicked,
            onConnectionMenuClicked = viewModel::onConnectionMenuClicked,
            onRemoveConnectionClicked = viewModel::onRemoveConnectionClicked,
            onRemoveConnectionSheetDismissed = viewModel::onRemoveConnectionSheetDismissed,
            onFindProfileClicked = viewModel::onFindProfileClicked,
            onFindProfileDialogDismissed = viewModel::onFindProfileDialogDismissed,
            onFindProfileUsernameChanged = viewModel::onFindProfileUsernameChanged,
            onFindMyPeopleClicked = viewModel::onFindMyPeopleClicked,
            onInviteClicked = viewModel::onInviteClicked,
            onPullToRefresh = viewModel::onPullToRefresh,
            modifier = null,
        )
    }
}
