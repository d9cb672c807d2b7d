/*
 * Unfollows a user, reloading the feed on success or showing an error, then clears the filter and
 * the pending request.
 */
package com.fenvilin.android.screens.home

import homescreen.UnfollowRequest
import network.ApiSuccess

suspend fun HomeViewModel.onUnfollowClickedCoroutine(request: UnfollowRequest) {
    val result = communityApi.unfollowUser(request.id)
    if (result is ApiSuccess) {
        loadCommunityFeed()
    } else {
        showGenericError()
    }
    selectedFilter = null
    // The first publish drops the filter while the request is still set; the second clears the
    // request.
    publishUiState()

    unfollowRequest = null
    publishUiState()
}
