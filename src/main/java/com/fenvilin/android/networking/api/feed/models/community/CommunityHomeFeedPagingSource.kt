/*
 * Loads the community home feed twenty items at a time, keyed by a 0-based page index, and fetches
 * each next page with a token the server returns. Each token is stored in the caller-supplied map
 * under the index it unlocks, so a later load of that index can send it. The first page also
 * carries a sort seed, which is kept in cursor and reported through the callback.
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

internal class CommunityHomeFeedPagingSource(
    private val communityApi: CommunityApi,
    tokensByPage: LinkedHashMap<Int, String>,
    private var cursor: String?,
    private val onCursorLoaded: (String?) -> Unit
) : PagingSource<Int, Any>() {

    /**
     * The field refers to the caller's map itself, so tokens written here stay visible to the
     * caller after this source is replaced.
     */
    private val tokensByPage: MutableMap<Int, String> = tokensByPage

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { it / 20 }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val pageIndex = params.key ?: 0
        val response = (communityApi as CommunityApiImpl).getHomeFeed(
            pageSize = 20,
            pagingToken = tokensByPage[pageIndex]?.let { it } ?: "",
            sortSeed = if (pageIndex == 0) cursor else null
        )
        return when (response) {
            is ApiSuccess -> {
                val data = response.value
                val pagingToken = data.pagingToken
                if (pagingToken != null) {
                    // The token is saved under the next index. For example, the token from page 0
                    // is stored at key 1 and sent when page 1 is loaded.
                    tokensByPage[pageIndex + 1] = pagingToken
                }
                if (pageIndex == 0) {
                    cursor = data.sortSeed
                    onCursorLoaded(data.sortSeed)
                }
                val endOfPagination = pagingToken == null
                val offset = pageIndex * 20
                LoadResult.Page(
                    data = data.feedResults,
                    prevKey = if (pageIndex == 0) null else pageIndex - 1,
                    nextKey = if (endOfPagination) null else pageIndex + 1,
                    itemsBefore = offset
                )
            }

            is ApiError -> LoadResult.Error(response.exception ?: Exception("Unknown feed error"))
            else -> LoadResult.Error(Exception("Unknown feed error"))
        }
    }
}
