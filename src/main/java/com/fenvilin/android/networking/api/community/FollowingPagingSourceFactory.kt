/*
 * Each call creates a fresh ConnectionsPagingSource for the following list, passing the caller's
 * string filter through unchanged, and records it on the api as the latest following source.
 */
package com.fenvilin.android.networking.api.community

import com.fenvilin.android.networking.api.community.models.ConnectionsPagingSource

internal class FollowingPagingSourceFactory(
    private val api: CommunityApiImpl,
    private val filter: (String) -> Boolean
) : () -> ConnectionsPagingSource {
    override fun invoke(): ConnectionsPagingSource {
        return ConnectionsPagingSource(
            api = api,
            filter = filter,
            // 1 selects the following list
            connectionType = 1
        ).also { api.followingPagingSource = it }
    }
}
