/*
 * Pages through follow requests fifty at a time, using 1-based page numbers as keys, and turns
 * each API response into a Paging page or an error result. A page with fewer than fifty results
 * ends forward loading, and the first page has no previous key.
 */
package com.fenvilin.android.networking.api.feed.models.community

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.feed.factory.CommunityApi
import app.network.ApiError
import app.network.ApiSuccess
import com.fenvilin.android.networking.api.feed.CommunityApiImpl

internal class CommunityFollowRequestsPagingSource(
    private val communityApi: CommunityApi
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { it / 50 }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A missing key means this is the initial load, and a zero or negative key is raised to
        // page 1, so page 1 is the lowest key and offset.
        val page = (params.key ?: 1).coerceAtLeast(1)
        return when (
            val response = (communityApi as CommunityApiImpl).getFollowRequests(
                page = page,
                pageSize = 50
            )
        ) {
            is ApiSuccess -> {
                val data = response.value
                val results = data.connections
                val isLastPage = results.size < 50
                val prevKey = if (page == 1) null else page - 1
                val nextKey = if (isLastPage) null else page + 1
                // itemsBefore counts the rows on earlier pages. For example, page 3 gives (3 - 1)
                // * 50 = 100 placeholders ahead of these results.
                LoadResult.Page(
                    data = results,
                    prevKey = prevKey,
                    nextKey = nextKey,
                    itemsBefore = (page - 1) * 50
                )
            }

            is ApiError -> LoadResult.Error(
                response.exception ?: Exception("Unknown feed error")
            )

            else -> LoadResult.Error(Exception("Unknown feed error"))
        }
    }
}
