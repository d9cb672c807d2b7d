/*
 * Builds a new PostsPagingSource for the given post, reading the api's niced-by page size at the
 * moment of each call, and records the source on the api before returning it.
 */
package com.fenvilin.android.networking.api.community

import com.fenvilin.android.networking.api.community.models.PostsPagingSource

class NicedByPagingSourceFactory(
    private val api: CommunityApiImpl,
    private val postId: String
) : () -> PostsPagingSource {
    override fun invoke(): PostsPagingSource {
        return PostsPagingSource(
            communityApi = api,
            pageSize = api.nicedByPageSize,
            postId = postId,
            // 0 selects the niced-by list
            feedType = 0
        ).also {
            api.nicedByPagingSource = it
        }
    }
}
