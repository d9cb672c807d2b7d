/*
 * Wraps refresh on a paging list as a plain callback, reloading data from the start.
 */
package com.fenvilin.android.ui.community.reactions

import androidx.paging.compose.LazyPagingItems

internal class CommunityNicedByListRefreshAction(
    private val pagingItems: LazyPagingItems<*>,
) : Function0<Unit> {
    override fun invoke() {
        pagingItems.refresh()
    }
}
