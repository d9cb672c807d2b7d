/*
 * Marks the user as not interested in the community, with showFab set true while the request runs
 * and state published before and after.
 */
package com.fenvilin.android.screens.home

import homeactions.CommunityNotInterestedAction
import com.fenvilin.android.networking.api.community.CommunityApi
import apiresult.ApiSuccess

suspend fun HomeViewModel.onNotInterestedInCommunityClicked() {
    showFab = true
    publishUiState()
    val result = (communityApi as CommunityApi).markNotInterestedInCommunity()
    when (result) {
        is ApiSuccess -> {
            actionEvents.dispatch(CommunityNotInterestedAction)
            accountSyncHandler.sync()
            // On success the action is dispatched and the account synced before the view switches
            // to the YOU tab.
            applyViewType(HomeScreenState.ViewState.ViewType.YOU)
        }
        else -> showGenericError()
    }
    showFab = false
    publishUiState()
}
