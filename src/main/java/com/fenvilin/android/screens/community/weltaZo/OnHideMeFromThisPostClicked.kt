/*
 * Asks the server to hide the user from this post, then refreshes the post or shows an error, and
 * clears isLoading.
 */
package com.fenvilin.android.screens.community.weltaZo

import app.network.ApiSuccess

internal suspend fun CommunityWeltaZoViewModel.onHideMeFromThisPostClicked() {
    when (communityApi.hideMeFromPost(postDetails.id)) {
        is ApiSuccess -> refreshPost()
        else -> showError()
    }
    isLoading = false
    updateUi()
}
