/*
 * Loads a user's followers or following list in fixed pages of 50, with FollowPagingKind picking
 * the API call. Keys are one-based page numbers sent straight to the server, so any page can be
 * requested without first loading the ones before it. Each successful page reports the server's
 * totalCount through onTotalLoaded, and the end of the list is inferred when a page holds fewer
 * than 50 rows.
 */
package com.fenvilin.android.networking.api.feed.models.community

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.community.CommunityConnection
import app.community.CommunityConnectionsResponse
import app.feed.factory.CommunityApi
import app.network.ApiError
import app.network.ApiSuccess

/**
 * targetId is sent as userId when loading followers and as username when loading following.
 */
internal class CommunityFollowPagingSource(
    private val targetId: String,
    private val communityApi: CommunityApi,
    private val onTotalLoaded: (Int) -> Unit,
    private val kind: FollowPagingKind,
) : PagingSource<Int, CommunityConnection>() {

    enum class FollowPagingKind {
        FOLLOWERS,
        FOLLOWING,
    }

    /**
     * Divides the anchor position by the page size, so an anchor within the first 50 items gives
     * 0, which load then raises to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CommunityConnection>): Int? {
        return when (kind) {
            FollowPagingKind.FOLLOWERS -> state.anchorPosition?.let { it / 50 }
            FollowPagingKind.FOLLOWING -> state.anchorPosition?.let { it / 50 }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommunityConnection> {
        return when (kind) {
            FollowPagingKind.FOLLOWERS -> loadFollowers(params)
            FollowPagingKind.FOLLOWING -> loadFollowing(params)
        }
    }

    private suspend fun loadFollowers(params: LoadParams<Int>): LoadResult<Int, CommunityConnection> {
        // A missing key starts at page 1, and coerceAtLeast also turns a key of 0 or below into
        // page 1.
        val pageNumber = (params.key ?: 1).coerceAtLeast(1)
        // An ApiError without an exception, or any other result type, becomes a LoadResult.Error
        // with a generic message instead of a thrown exception.
        return when (val result = communityApi.getOtherFollowers(
            userId = targetId,
            page = pageNumber,
            pageSize = 50,
        )) {
            is ApiSuccess<CommunityConnectionsResponse> -> {
                val rows = result.value.connections
                // A short page means there is nothing more to load.
                val reachedEnd = rows.size < 50
                // This runs on every successful page, so the listener always holds the latest
                // count the server returned.
                onTotalLoaded(result.value.totalCount)
                // itemsBefore counts the rows on earlier pages, e.g. page 3 reports 100. A last
                // page of exactly 50 rows still yields a nextKey, so one more request follows and
                // ends the list when it comes back short.
                LoadResult.Page(
                    data = rows,
                    prevKey = if (pageNumber == 1) null else pageNumber - 1,
                    nextKey = if (reachedEnd) null else pageNumber + 1,
                    itemsBefore = (pageNumber - 1) * 50,
                )
            }
            is ApiError -> LoadResult.Error(result.exception ?: Exception("Unknown feed error"))
            else -> LoadResult.Error(Exception("Unknown feed error"))
        }
    }

    /**
     * Matches loadFollowers except for the API call, which takes targetId as a username.
     */
    private suspend fun loadFollowing(params: LoadParams<Int>): LoadResult<Int, CommunityConnection> {
        val pageNumber = (params.key ?: 1).coerceAtLeast(1)
        return when (val result = communityApi.getOtherFollowing(
            username = targetId,
            page = pageNumber,
            pageSize = 50,
        )) {
            is ApiSuccess<CommunityConnectionsResponse> -> {
                val rows = result.value.connections
                // A short page means there is nothing more to load.
                val reachedEnd = rows.size < 50
                onTotalLoaded(result.value.totalCount)
                LoadResult.Page(
                    data = rows,
                    prevKey = if (pageNumber == 1) null else pageNumber - 1,
                    nextKey = if (reachedEnd) null else pageNumber + 1,
                    itemsBefore = (pageNumber - 1) * 50,
                )
            }
            is ApiError -> LoadResult.Error(result.exception ?: Exception("Unknown feed error"))
            else -> LoadResult.Error(Exception("Unknown feed error"))
        }
    }

}
