/*
 * Unhides the user from a post, refreshes the feed on success or shows an error, and clears the
 * search query either way.
 */
package com.fenvilin.android.screens.home

import network.ApiSuccess

suspend fun HomeViewModel.onUnhideMeFromThisPostClickedCoroutine(postId: String) {
    val result = communityApi.unhideMeFromPost(postId)
    if (result is ApiSuccess) {
        refreshCommunityFeed()
    } else {
        showGenericError()
    }
    setSearchQuery(null)
}
