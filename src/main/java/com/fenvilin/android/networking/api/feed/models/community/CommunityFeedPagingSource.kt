/*
 * Loads community items page by page, either a user's profile feed at 20 per page or the users who
 * niced a post at 50 per page, with Kind choosing the API call. Keys are zero-based page indexes,
 * but the server pages by cursor, so each successful load stores the next page's cursor in
 * tokensByPage for the following load to read. Pages must be reached in order from page 0, since
 * page N+1 has a cursor only after page N succeeds.
 */
package com.fenvilin.android.networking.api.feed.models.community

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.community.CommunityFeedPage
import app.community.CommunityNicedByPage
import app.feed.factory.CommunityApi
import app.network.ApiError
import app.network.ApiSuccess
import java.util.LinkedHashMap

internal class CommunityFeedPagingSource(
    private val communityApi: CommunityApi,
    private val tokensByPage: LinkedHashMap<Int, String>,
    private val targetId: String,
    private val kind: Kind,
) : PagingSource<Int, Any>() {

    enum class Kind {
        Profile,
        NicedBy,
    }

    /**
     * Maps the anchor item back to its page index using the same page size as load, e.g. a Profile
     * anchor of 45 gives page 2, whose itemsBefore is 40.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return when (kind) {
            Kind.Profile -> state.anchorPosition?.let { it / 20 }
            Kind.NicedBy -> state.anchorPosition?.let { it / 50 }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return when (kind) {
            Kind.Profile -> loadProfile(params)
            Kind.NicedBy -> loadNicedBy(params)
        }
    }

    private suspend fun loadProfile(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 0
        // A page with no stored cursor, such as page 0, sends an empty token rather than failing.
        val cursor = tokensByPage[page].orEmpty()
        // An ApiError without an exception, or any other result type, is returned as a
        // LoadResult.Error with a generic message instead of being thrown.
        return when (val result = communityApi.getProfileFeed(pageSize = 20, username = targetId, pagingToken = cursor)) {
            is ApiSuccess<CommunityFeedPage> -> {
                // Remember the cursor that fetches the next page.
                result.value.cursor?.let { nextCursor ->
                    tokensByPage[page + 1] = nextCursor
                }
                LoadResult.Page(
                    data = result.value.items as List<Any>,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (result.value.cursor == null) null else page + 1,
                    itemsBefore = page * 20,
                )
            }
            is ApiError -> LoadResult.Error(result.exception ?: Exception("Unknown feed error"))
            else -> LoadResult.Error(Exception("Unknown feed error"))
        }
    }

    /**
     * Follows the same flow as loadProfile, but with a page size of 50 and targetId sent as a post
     * id.
     */
    private suspend fun loadNicedBy(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 0
        val cursor = tokensByPage[page].orEmpty()
        return when (val result = communityApi.getNicedBy(pageSize = 50, postId = targetId, pagingToken = cursor)) {
            is ApiSuccess<CommunityNicedByPage> -> {
                // Remember the cursor that fetches the next page.
                result.value.cursor?.let { nextCursor ->
                    tokensByPage[page + 1] = nextCursor
                }
                LoadResult.Page(
                    data = result.value.items as List<Any>,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (result.value.cursor == null) null else page + 1,
                    itemsBefore = page * 50,
                )
            }
            is ApiError -> LoadResult.Error(result.exception ?: Exception("Unknown feed error"))
            else -> LoadResult.Error(Exception("Unknown feed error"))
        }
    }
}
