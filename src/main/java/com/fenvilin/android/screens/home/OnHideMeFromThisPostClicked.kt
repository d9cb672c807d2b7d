/*
 * Hides the user from a post through the community API, then refreshes the feed or shows a generic
 * error.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.networking.api.community.CommunityApi
import apiresult.ApiSuccess

suspend fun HomeViewModel.onHideMeFromThisPostClicked(postId: String) {
    val result = (communityApi as CommunityApi).hideMeFromPost(postId)
    when (result) {
        is ApiSuccess -> refreshCommunityFeed()
        else -> showGenericError()
    }
    // Runs after either outcome, so the search query is always cleared.
    setSearchQuery(null)
}
