/*
 * Each call creates an OtherConnectionsPagingSource for the followers of the fixed user id, with
 * the caller's filter, and saves it on the api, replacing the source saved by any earlier call.
 */
package com.fenvilin.android.networking.api.community

import com.fenvilin.android.networking.api.community.models.OtherConnectionsPagingSource

internal class OtherFollowersPagingSourceFactory(
    private val api: CommunityApiImpl,
    private val userId: String,
    private val filter: (String) -> Boolean
) : () -> OtherConnectionsPagingSource {
    override fun invoke(): OtherConnectionsPagingSource {
        return OtherConnectionsPagingSource(
            userId = userId,
            api = api,
            filter = filter,
            // 0 selects the followers list
            connectionType = 0
        ).also { api.otherFollowersPagingSource = it }
    }
}
