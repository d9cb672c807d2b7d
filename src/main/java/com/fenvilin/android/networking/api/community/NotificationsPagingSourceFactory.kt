/*
 * Each call returns a new FeedPagingSource over the api; unlike the other factories here, it does
 * not store the source on the api.
 */
package com.fenvilin.android.networking.api.community

import com.fenvilin.android.networking.api.community.models.FeedPagingSource

class NotificationsPagingSourceFactory(private val api: CommunityApiImpl) : () -> FeedPagingSource {
    override fun invoke(): FeedPagingSource {
        return FeedPagingSource(
            communityApi = api
        )
    }
}
