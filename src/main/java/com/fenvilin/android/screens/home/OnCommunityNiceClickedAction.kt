package com.fenvilin.android.screens.home

import apiresult.ApiSuccess

internal class OnCommunityNiceClickedAction(
    private val isNice: Boolean, private val viewModel: HomeViewModel, private val communityId: String,
) {

    suspend operator fun invoke() {
        // isNice is the state before the click: not nice sends a nice, already nice removes it.
        val result = if (!isNice) {
            viewModel.communityApi.niceActivity(communityId)
        } else {
            viewModel.communityApi.removeNice(communityId)
        }

        // Restore the previous state when the request fails.
        if (result !is ApiSuccess) {
            viewModel.stateCache[communityId] = isNice
            HomeViewModel.showGenericError(viewModel)
        }

        viewModel.publishUiState()
    }
}
