package com.fenvilin.android.networking.api.community

import com.fenvilin.android.networking.api.community.models.FeedPagingSource

class HomeFeedPagingSourceFactory(
    private val api: CommunityApiImpl
) : () -> FeedPagingSource {
    /**
     * Reads homeFeedPageSize on each call, so a changed size applies to the next source created.
     */
    override fun invoke(): FeedPagingSource {
        return FeedPagingSource(
            communityApi = api,
            pageSize = api.homeFeedPageSize
        ).also {
            api.homeFeedPagingSource = it
        }
    }
}
