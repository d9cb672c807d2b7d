/*
 * Unfollows the post's author, sending Dismiss on success or showing an error otherwise. isLoading
 * is cleared in either case.
 */
package com.fenvilin.android.screens.community.weltaZo

import actions.Dismiss
import app.network.ApiSuccess

internal suspend fun CommunityWeltaZoViewModel.onUnfollowClicked() {
    when (communityApi.unfollowProfile(postDetails.author.userId)) {
        is ApiSuccess -> events.send(Dismiss)
        else -> showError()
    }
    isLoading = false
    updateUi()
}
