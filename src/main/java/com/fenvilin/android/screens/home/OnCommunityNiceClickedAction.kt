/*
 * Sends the nice toggle for a community post; isNice is the state before the tap, so false adds a
 * nice and true removes it.
 */
package com.fenvilin.android.screens.home

import app.network.ApiSuccess

internal class OnCommunityNiceClickedAction(
    private val isNice: Boolean, private val viewModel: HomeViewModel, private val communityId: String,
) {

    suspend operator fun invoke() {
        val result = if (!isNice) {
            viewModel.communityApi.nicePost(communityId)
        } else {
            viewModel.communityApi.removeNicePost(communityId)
        }

        // Restore the previous state when the request fails.
        if (result !is ApiSuccess) {
            viewModel.courseNiceNames[communityId] = isNice
            viewModel.showErrorBanner()
        }

        // Runs after a success as well, so the UI is refreshed after every request.
        viewModel.pushUiState()
    }
}
