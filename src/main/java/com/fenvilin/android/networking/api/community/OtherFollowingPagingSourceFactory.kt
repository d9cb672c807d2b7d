/*
 * Each call creates an OtherConnectionsPagingSource for the accounts the fixed user id follows,
 * with the caller's filter, and saves it on the api, replacing the source saved by any earlier
 * call.
 */
package com.fenvilin.android.networking.api.community

import com.fenvilin.android.networking.api.community.models.OtherConnectionsPagingSource

internal class OtherFollowingPagingSourceFactory(
    private val api: CommunityApiImpl,
    private val userId: String,
    private val filter: (String) -> Boolean,
) : () -> OtherConnectionsPagingSource {
    override fun invoke(): OtherConnectionsPagingSource {
        return OtherConnectionsPagingSource(
            userId = userId,
            api = api,
            filter = filter,
            // 1 selects the following list
            connectionType = 1
        ).also { api.otherFollowingPagingSource = it }
    }
}
