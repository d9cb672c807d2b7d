/*
 * Asks the server to show the user on this post again, then refreshes the post or shows an error,
 * and clears isLoading.
 */
package com.fenvilin.android.screens.community.weltaZo

import app.network.ApiSuccess

internal suspend fun CommunityWeltaZoViewModel.onShowMeOnThisPostClicked() {
        when (communityApi.unhideMeFromPost(postDetails.id)) {
            is ApiSuccess -> refreshPost()
            else -> showError()
        }
        isLoading = false
        updateUi()
}
