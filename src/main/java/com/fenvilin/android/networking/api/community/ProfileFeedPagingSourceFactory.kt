/*
 * Builds a new PostsPagingSource for a profile feed, passing the profile id through the postId
 * parameter along with the api's current profile page size, then stores the source on the api.
 */
package com.fenvilin.android.networking.api.community

import com.fenvilin.android.networking.api.community.models.PostsPagingSource

class ProfileFeedPagingSourceFactory(
    private val api: CommunityApiImpl,
    private val profileId: String
) : () -> PostsPagingSource {
    override fun invoke(): PostsPagingSource {
        return PostsPagingSource(
            communityApi = api,
            pageSize = api.profileFeedPageSize,
            postId = profileId,
            // 1 selects the profile feed
            feedType = 1
        ).also {
            api.profileFeedPagingSource = it
        }
    }
}
