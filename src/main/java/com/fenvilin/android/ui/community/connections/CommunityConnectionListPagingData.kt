/*
 * Adds one list entry per connection slot in the paged data. Each loaded connection is turned into
 * a row state, using the per-connection loader type or NONE. That state is drawn as a connection
 * row followed by a divider.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.internal.play_billing.n_2
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState
import app.community.CommunityConnection as ConnectionModel

private fun LazyListScope.CommunityConnectionListPagingData(
    pagingItems: LazyPagingItems<ConnectionModel>,
    type: CommunityConnectionsScreenState.ViewType,
    loaderTypes: LinkedHashMap<String, CommunityConnectionRowState.LoaderType>,
    onConnectionClick: (String) -> Unit,
    onFollowClick: (ConnectionModel) -> Unit,
    onDismissClick: (ConnectionModel) -> Unit
) {
    // The count comes from `itemCount`, which can include slots that are not loaded yet. Those
    // slots still take an index here.
    items(
        count = pagingItems.itemCount
    ) { index ->
        val connection = pagingItems[index]
        // Indexing `LazyPagingItems` can return null for a slot that is not loaded. In that case
        // `rowState` is null and nothing is drawn at that index.
        val rowState = connection?.let { connectionModel ->
            val loaderType = loaderTypes[connectionModel.id] ?: CommunityConnectionRowState.LoaderType.NONE
            // `loaderTypes` is keyed by connection id. For example, a connection whose id has no
            // entry gets `LoaderType.NONE` here.
            n_2.j(connectionModel, false, type, loaderType)
        }

        rowState?.let {
            Column {
                // The remove and menu actions are wired to empty callbacks, so rows in this list
                // ignore those taps. Only click, accept and decline reach the caller.
                CommunityConnectionRow(
                    rowState = it,
                    onClick = onConnectionClick,
                    onAcceptClick = onFollowClick,
                    onDeclineClick = onDismissClick,
                    onRemoveClick = NoOpRemoveCallback,
                    onMenuClick = NoOpMenuCallback
                )
                HorizontalDivider()
            }
        }
    }
}
