/*
 * Lays out the connections screen body as a full-size column: a view-type selector on top, then
 * the animated connections list. Every list-related parameter is passed to
 * ConnectionsAnimatedContent unchanged. The function is an extension on BoxScope, so it can only
 * be called inside a Box, but it uses nothing from that scope itself.
 */
package app.community.connections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState

// Content of the connections screen's pull-to-refresh box
@Composable
fun BoxScope.ConnectionsPullToRefreshContent(
    state: CommunityConnectionsState,
    onViewTypeSelected: (CommunityConnectionsScreenState.ViewType) -> Unit,
    connections: LazyPagingItems<Connection>,
    showAllRequests: Boolean,
    onConnectionClicked: (String) -> Unit,
    onIgnoreFollowRequestClicked: (String) -> Unit,
    onAcceptFollowRequestClicked: (String) -> Unit,
    suggested: List<Connection>,
    cardmates: List<Connection>,
    onFollowButtonClicked: (String) -> Unit,
    onConnectionMenuClicked: (String) -> Unit,
    onInviteClicked: () -> Unit,
    pagedConnections: LazyPagingItems<Connection>,
    secondaryConnections: LazyPagingItems<Connection>,
    onFindMyPeopleClicked: () -> Unit,
    showAllState: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The selector only reports a choice through onViewTypeSelected. The list below follows
        // state.viewType, so it switches only after the caller's state reflects that choice.
        ViewTypeSelector(state.viewTypeOptions, onViewTypeSelected, null)
        // This receives the same showAllState the caller holds, so expanding the follow requests
        // keeps working across recompositions of this function.
        ConnectionsAnimatedContent(
            connections = connections,
            showAllRequests = showAllRequests,
            onConnectionClicked = onConnectionClicked,
            onIgnoreFollowRequestClicked = onIgnoreFollowRequestClicked,
            onAcceptFollowRequestClicked = onAcceptFollowRequestClicked,
            suggested = suggested,
            cardmates = cardmates,
            state = state,
            onFollowButtonClicked = onFollowButtonClicked,
            onConnectionMenuClicked = onConnectionMenuClicked,
            onInviteClicked = onInviteClicked,
            pagedConnections = pagedConnections,
            secondaryConnections = secondaryConnections,
            onFindMyPeopleClicked = onFindMyPeopleClicked,
            showAllState = showAllState
        )
    }
}
