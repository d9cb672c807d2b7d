package com.fenvilin.android.screens.profile

import apiresult.ApiSuccess

internal suspend fun ProfileViewModel.onNiceCommunityPostClicked(
    isNice: Boolean,
    postId: String,
) {
    // isNice is the post's state before the click, so false adds a nice and true removes it.
    val result = if (!isNice) {
        communityApi.addNiceToPost(postId)
    } else {
        communityApi.removeNiceFromPost(postId)
    }
    if (result !is ApiSuccess) {
        // Put back the state the post had before the request
        communityNiceMap[postId] = isNice
        showGenericError()
    }
    // Runs on success and failure, so the view always reflects communityNiceMap.
    refreshState()
}
