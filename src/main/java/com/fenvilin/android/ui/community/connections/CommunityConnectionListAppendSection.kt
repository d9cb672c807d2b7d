/*
 * Chooses the footer content of the paged connections list from the state of the append load. An
 * error shows the retry row, a load in progress shows a centred spinner, and an idle state shows
 * nothing.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.community.CommunityConnection as ConnectionModel

@Composable
private fun CommunityConnectionListAppendSection(
    pagingItems: LazyPagingItems<ConnectionModel>,
) {
    // `LoadState` has only Error, Loading and NotLoading, so these branches cover every append
    // state. NotLoading, which includes reaching the end of the list, adds no footer.
    when (pagingItems.loadState.append) {  // render end states...
        is LoadState.Error -> CommunityConnectionListAppendRetry(
            pagingItems = pagingItems
        )
        LoadState.Loading -> {
            // The spinner is centred by `Arrangement.Center` across the full width. The 8dp bottom
            // padding keeps it off the container's edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                Spacer(Modifier.height(20.dp))
                CircularProgressIndicator()
                Spacer(Modifier.height(20.dp))
            }
        }
        is LoadState.NotLoading -> {
        }
    }
}
