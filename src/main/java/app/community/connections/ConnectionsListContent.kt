/*
 * Builds the rows of one connections list by acting as a function of LazyListScope, called once
 * per list build. With FOLLOWERS, a follow-requests section drawn from `connections` is emitted
 * first, followed by the followers paging list. With SUGGESTED, two plain lists are emitted as
 * sections, then an empty fallback and the invite view. Every other type gets the paging path
 * using secondaryConnections. In that path, rows appear first, then refresh status, then append
 * status. showAllState is shared with the caller: it is read on each build and set to true by the
 * show-all button.
 */
package app.community.connections

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.fenvilin.android.R
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState

class ConnectionsListContent(
    private val kind: CommunityConnectionsScreenState.ViewType,
    private val connections: LazyPagingItems<Connection>,
    private val state: CommunityConnectionsState,
    private val showAllRequests: Boolean,
    private val onConnectionClicked: (String) -> Unit,
    private val onIgnoreFollowRequestClicked: (String) -> Unit,
    private val onAcceptFollowRequestClicked: (String) -> Unit,
    private val suggested: List<Connection>,
    private val cardmates: List<Connection>,
    private val onFollowButtonClicked: (String) -> Unit,
    private val onConnectionMenuClicked: (String) -> Unit,
    private val onInviteClicked: () -> Unit,
    private val pagedConnections: LazyPagingItems<Connection>,
    private val secondaryConnections: LazyPagingItems<Connection>,
    private val onFindMyPeopleClicked: () -> Unit,
    private val showAllState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The requests section is skipped entirely when no request items are present, and that
        // includes its header.
        if (kind == CommunityConnectionsScreenState.ViewType.FOLLOWERS && connections.itemCount > 0) {
            val connectionLoaderMap = state.connectionLoaderMap
            val showAll = showAllState.value
            // Only ever sets the flag to true, so once the list is expanded it stays expanded for
            // as long as this state object lives.
            val onShowAllClicked = { showAllState.value = true }
            scope.item {
                FollowRequestsHeader()
            }
            val size = connections.itemCount
            // Until expanded, at most three follow requests are listed
            val count = if (!showAll && size > 3) 3 else size
            // peek reads an item without triggering a page load, so computing keys does not fetch
            // data; a null placeholder falls back to its index as the key.
            scope.items(
                count = count,
                key = { index -> connections.peek(index)?.id ?: index }
            ) { index ->
                connections[index]?.let { request ->
                    FollowRequestItem(
                        request,
                        connectionLoaderMap,
                        onConnectionClicked,
                        onIgnoreFollowRequestClicked,
                        onAcceptFollowRequestClicked
                    )
                }
            }
            // The button's visibility depends only on the caller's showAllRequests and not on the
            // current showAll value.
            if (showAllRequests) {
                scope.item(
                    key = "show_all_requests_button"
                ) {
                    ShowAllRequestsButton(onClick = onShowAllClicked)
                }
            }
        }
        // FOLLOWERS also falls into the else branch below, so that view shows the requests section
        // first and the followers list under it.
        if (kind == CommunityConnectionsScreenState.ViewType.SUGGESTED) {
            val isInviteLoading = state.isInviteLoading
            val connectionLoaderMap = state.connectionLoaderMap
            val hasSuggested = suggested.isNotEmpty()
            val hasCardmates = cardmates.isNotEmpty()
            if (hasSuggested) {
                addSectionWithHeader(
                    scope = scope,
                    items = suggested,
                    loaderMap = connectionLoaderMap,
                    headerRes = R.string.suggested_header,
                    subtitleRes = null,
                    sectionKeyPrefix = "suggested",
                    onConnectionClicked = onConnectionClicked,
                    onFollowButtonClicked = onFollowButtonClicked,
                    onConnectionMenuClicked = onConnectionMenuClicked
                )
            }

            if (hasCardmates) {
                addSectionWithHeader(
                    scope = scope,
                    items = cardmates,
                    loaderMap = connectionLoaderMap,
                    headerRes = R.string.cardmates_header,
                    subtitleRes = R.string.cardmates_subtitle,
                    sectionKeyPrefix = "cardmates",
                    onConnectionClicked = onConnectionClicked,
                    onFollowButtonClicked = onFollowButtonClicked,
                    onConnectionMenuClicked = onConnectionMenuClicked
                )
            }
            // The empty view appears only when both sections are empty; if just one is empty, only
            // that section is left out.
            if (!hasSuggested && !hasCardmates) {
                scope.item(
                    key = "suggested_empty_view"
                ) {
                    SuggestedEmptyView()
                }
            }
            // The invite view is always the last row, whether or not any sections were emitted.
            scope.item(
                key = "suggested_invite_your_people_view"
            ) {
                InviteYourPeopleView(onInviteClicked = onInviteClicked, isLoading = isInviteLoading)
            }
        } else {
            // Followers are listed for FOLLOWERS, every other view type uses the second list
            val showInformationalSection = if (kind == CommunityConnectionsScreenState.ViewType.FOLLOWERS) {
                pagedConnections
            } else {
                secondaryConnections
            }
            val connectionLoaderMap = state.connectionLoaderMap
            val hasItems = showInformationalSection.itemCount != 0
            if (hasItems) {
                // A header is emitted only once the paging list holds items; while the first load
                // is empty, the rows below show the loading, error or empty view instead.
                val headerKey = kind.name + " - header"
                scope.item(
                    key = headerKey
                ) {
                    ConnectionsSectionHeader(viewType = kind)
                }
            }
            // Keys are prefixed with the view type name because LazyColumn keys must be unique.
            // The follow-request rows above use bare ids, so the same id appearing in both lists
            // would otherwise collide.
            scope.items(
                count = showInformationalSection.itemCount,
                key = { index -> kind.name + "-" + (showInformationalSection.peek(index)?.id ?: index) }
            ) { index ->
                showInformationalSection[index]?.let { connection ->
                    ConnectionItem(
                        connection,
                        kind,
                        connectionLoaderMap,
                        onConnectionClicked,
                        onFollowButtonClicked,
                        onConnectionMenuClicked
                    )
                }
            }
            val onRetry = { showInformationalSection.retry() }
            // Refresh status is placed below any rows, so a reload over existing items shows the
            // loading or error row under them. The empty view is shown only after a successful
            // load with no items.
            when (val refresh = showInformationalSection.loadState.refresh) {
                is LoadState.Error -> scope.item {
                    ConnectionsErrorView(refresh, onRetry)
                }
                LoadState.Loading -> scope.item {
                    ConnectionsLoadingView()
                }
                is LoadState.NotLoading -> if (showInformationalSection.itemCount == 0) {
                    scope.item {
                        ConnectionsEmptyView(onFindMyPeopleClicked = onFindMyPeopleClicked)
                    }
                }
            }
            // Append status covers loading further pages; on an error, retry asks the paging
            // source to repeat the failed load.
            when (showInformationalSection.loadState.append) {
                is LoadState.Error -> scope.item {
                    AppendErrorView(onRetry = { showInformationalSection.retry() })
                }
                LoadState.Loading -> scope.item {
                    AppendLoadingView()
                }
                is LoadState.NotLoading -> Unit
            }
        }
    }
}
