/*
 * Wraps the refresh call of a paged connections list in a lambda, so it can be handed to a retry
 * button.
 */
package com.fenvilin.android.ui.community.connections

import androidx.paging.compose.LazyPagingItems
import app.community.CommunityConnection

/**
 * Building the lambda does not refresh anything. Each call of the returned lambda starts a new
 * full refresh.
 */
private fun CommunityConnectionListRefresh(
    pagingItems: LazyPagingItems<CommunityConnection>,
): () -> Unit = { pagingItems.refresh() }
