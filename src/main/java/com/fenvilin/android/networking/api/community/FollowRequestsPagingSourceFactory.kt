/*
 * Each call builds a new FollowRequestsPagingSource over the api and stores it on the api,
 * replacing any earlier one, before returning it.
 */
package com.fenvilin.android.networking.api.community

import com.fenvilin.android.networking.api.community.models.FollowRequestsPagingSource

internal class FollowRequestsPagingSourceFactory(
    private val api: CommunityApiImpl
) : () -> FollowRequestsPagingSource {
    override fun invoke(): FollowRequestsPagingSource {
        return FollowRequestsPagingSource(
            api = api
        ).also {
            api.followRequestsPagingSource = it
        }
    }
}
