package com.fenvilin.android.networking.api.community

import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import com.fenvilin.android.networking.api.feed.models.community.CommunityHomeFeedPagingSource

internal class HomeFeedPagingSourceFactory(
    private val api: CommunityApiImpl
) : () -> CommunityHomeFeedPagingSource {
    /**
     * Each source shares the api's page tokens (cache) and sort cursor (cacheKey), so a new source
     * resumes where the last one stopped until HomeViewModel clears them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): CommunityHomeFeedPagingSource {
        return CommunityHomeFeedPagingSource(
            api,
            api.cache,
            api.cacheKey,
        ) { api.cacheKey = it }.also {
            api.homeFeedPagingSource = it
        }
    }
}
