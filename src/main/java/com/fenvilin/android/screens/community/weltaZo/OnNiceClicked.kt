/*
 * isNiced holds the state to send: true calls nicePost, false calls removeNicePost.
 */
package com.fenvilin.android.screens.community.weltaZo

import app.network.ApiSuccess

internal suspend fun CommunityWeltaZoViewModel.onNiceClicked() {
        val response =
            if (isNiced) {
                communityApi.nicePost(screen.communityScorecardId)
            } else {
                communityApi.removeNicePost(screen.communityScorecardId)
            }
        // Any result other than ApiSuccess counts as a failure and restores the previous flag.
        if (response !is ApiSuccess) {
            // Revert the nice state
            isNiced = !isNiced
            showError()
        }
    updateUi()
}
