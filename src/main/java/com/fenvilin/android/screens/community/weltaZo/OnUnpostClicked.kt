/*
 * Removes the post, sending Dismiss on success or showing an error otherwise. isLoading is then
 * cleared and the UI updated.
 */
package com.fenvilin.android.screens.community.weltaZo

import actions.Dismiss
import app.network.ApiSuccess

internal suspend fun CommunityWeltaZoViewModel.onUnpostClicked() {
    when (communityApi.unpost(postDetails.id)) {
        is ApiSuccess -> events.send(Dismiss)
        else -> showError()
    }
    isLoading = false
    updateUi()
}
