/*
 * Shows the connections list for the currently selected view type and cross-fades whenever that
 * type changes. Each animated state gets its own full-size LazyColumn, whose rows come from a
 * ConnectionsListContent built from every parameter passed here unchanged. Apart from the
 * `current` view type, which the animation supplies, each frame of the transition shares the same
 * paging sources, lists, callbacks and show-all state.
 */
package app.community.connections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

@Composable
fun ConnectionsAnimatedContent(
    connections: LazyPagingItems<Connection>,
    state: CommunityConnectionsState,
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
    // The animation is keyed on state.viewType, so changing the type fades the old list out while
    // the new one fades in; keeping the type unchanged recomposes in place.
    AnimatedContent(
        targetState = state.viewType,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "connection_view"
    ) { current ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // `current` is used rather than state.viewType so the outgoing list keeps rendering
            // its own view type while it fades out; `this` is the LazyListScope that receives the
            // rows.
            ConnectionsListContent(
                kind = current,
                connections = connections,
                state = state,
                showAllRequests = showAllRequests,
                onConnectionClicked = onConnectionClicked,
                onIgnoreFollowRequestClicked = onIgnoreFollowRequestClicked,
                onAcceptFollowRequestClicked = onAcceptFollowRequestClicked,
                suggested = suggested,
                cardmates = cardmates,
                onFollowButtonClicked = onFollowButtonClicked,
                onConnectionMenuClicked = onConnectionMenuClicked,
                onInviteClicked = onInviteClicked,
                pagedConnections = pagedConnections,
                secondaryConnections = secondaryConnections,
                onFindMyPeopleClicked = onFindMyPeopleClicked,
                showAllState = showAllState
            ).invoke(this)
        }
    }
}
