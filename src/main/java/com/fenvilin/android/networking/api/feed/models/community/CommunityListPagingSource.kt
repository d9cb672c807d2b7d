/*
 * Serves three lists from one Paging source: followers, following and notifications, chosen by the
 * companion factory that built it. Followers and following use 1-based page numbers with fifty
 * rows per page, and they report the server's total count through a callback on each successful
 * load. Notifications instead follow a server token kept in a field, twenty per request, and give
 * no placeholder count. load sends each request to one of the two private loaders by source type,
 * and getRefreshKey returns null for notifications.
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

internal class CommunityListPagingSource private constructor(
    private val communityApi: CommunityApi,
    private val sourceType: SourceType,
    private val onTotalCountLoaded: ((Int) -> Unit)? = null
) : PagingSource<Int, Any>() {
    /**
     * Holds the token from the most recent notifications response, and each notifications load
     * sends it. Requests therefore follow the order of loads rather than the page key, and a new
     * instance starts with the token unset.
     */
    private var pagingToken: String? = null
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return when (sourceType) {
            SourceType.FOLLOWERS, SourceType.FOLLOWING -> {
                state.anchorPosition?.let { it / 50 }
            }
            // Null makes a refresh restart from the initial key, because notifications are located
            // by the stored token and not by a page number.
            SourceType.NOTIFICATIONS -> null
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return when (sourceType) {
            SourceType.FOLLOWERS -> loadConnections(params, isFollowers = true)
            SourceType.FOLLOWING -> loadConnections(params, isFollowers = false)
            SourceType.NOTIFICATIONS -> loadNotifications(params)
        }
    }
    private suspend fun loadConnections(
        params: LoadParams<Int>,
        isFollowers: Boolean
    ): LoadResult<Int, Any> {
        val page = (params.key ?: 1).coerceAtLeast(1)
        return when (
            val response = if (isFollowers) {
                (communityApi as CommunityApiImpl).getFollowers(
                    page = page,
                    pageSize = 50
                )
            } else {
                (communityApi as CommunityApiImpl).getFollowing(
                    page = page,
                    pageSize = 50
                )
            }
        ) {
            is ApiSuccess -> {
                val data = response.value
                val results = data.connections
                val isLastPage = results.size < 50
                // The callback runs on every successful connections page, not only the first, so
                // listeners may receive the same total many times.
                onTotalCountLoaded?.invoke(data.totalCount)
                val prevKey = if (page == 1) null else page - 1
                val nextKey = if (isLastPage) null else page + 1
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

            else -> LoadResult.Error(
                Exception("Unknown feed error")
            )
        }
    }
    private suspend fun loadNotifications(
        params: LoadParams<Int>
    ): LoadResult<Int, Any> {
        // Here the key only sets prevKey and nextKey; what is fetched depends on pagingToken.
        val page = params.key ?: 1
        // Notifications are fetched with the token returned by the previous page
        return when (val response = (communityApi as CommunityApiImpl).getNotifications(20, pagingToken ?: "")) {
            is ApiSuccess -> {
                val data = response.value
                val results = data.communityNotificationsData
                pagingToken = data.pagingToken
                // Fewer than twenty results ends forward loading, even if the response returned a
                // token.
                val isLastPage = results.size < 20
                LoadResult.Page(
                    data = results,
                    prevKey = if (page == 1) null else page,
                    nextKey = if (isLastPage) null else page + 1,
                    itemsBefore = LoadResult.Page.COUNT_UNDEFINED
                )
            }

            is ApiError -> LoadResult.Error(
                response.exception ?: Exception("API returned error")
            )

            else -> LoadResult.Error(
                Exception("Unknown/no API response")
            )
        }
    }
    /**
     * The source type is fixed at construction, and because the constructor is private, only the
     * factories below choose it.
     */
    private enum class SourceType {
        FOLLOWERS,
        FOLLOWING,
        NOTIFICATIONS
    }
    companion object {
        fun forFollowers(
            communityApi: CommunityApi,
            onTotalCountLoaded: (Int) -> Unit
        ): CommunityListPagingSource {
            return CommunityListPagingSource(
                communityApi = communityApi,
                sourceType = SourceType.FOLLOWERS,
                onTotalCountLoaded = onTotalCountLoaded
            )
        }
        fun forFollowing(
            communityApi: CommunityApi,
            onTotalCountLoaded: (Int) -> Unit
        ): CommunityListPagingSource {
            return CommunityListPagingSource(
                communityApi = communityApi,
                sourceType = SourceType.FOLLOWING,
                onTotalCountLoaded = onTotalCountLoaded
            )
        }
        /**
         * This factory passes no count callback, because the notifications path never reports a
         * total.
         */
        fun forNotifications(communityApi: CommunityApi): CommunityListPagingSource {
            return CommunityListPagingSource(
                communityApi = communityApi,
                sourceType = SourceType.NOTIFICATIONS,
                onTotalCountLoaded = null
            )
        }
    }
}
