/*
 * Each call creates a fresh ConnectionsPagingSource for the followers list, passing the caller's
 * string filter through unchanged, and records it on the api as the latest followers source.
 */
package com.fenvilin.android.networking.api.community

import com.fenvilin.android.networking.api.community.models.ConnectionsPagingSource

internal class FollowersPagingSourceFactory(
    private val api: CommunityApiImpl,
    private val filter: (String) -> Boolean
) : () -> ConnectionsPagingSource {
    override fun invoke(): ConnectionsPagingSource {
        return ConnectionsPagingSource(
            api = api,
            filter = filter,
            // 0 selects the followers list
            connectionType = 0
        ).also { api.followersPagingSource = it }
    }
}
