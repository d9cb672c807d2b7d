/*
 * Wraps retry on a paging list as a plain callback, re-running only loads that failed.
 */
package com.fenvilin.android.ui.community.reactions

import androidx.paging.compose.LazyPagingItems

internal class CommunityNicedByListRetryAction(
    private val pagingItems: LazyPagingItems<*>,
) : Function0<Unit> {
    override fun invoke() {
        pagingItems.retry()
    }
}
