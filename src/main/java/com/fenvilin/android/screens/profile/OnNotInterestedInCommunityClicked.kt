/*
 * Marks the user as not interested in the community; success emits a navigation event, resyncs the
 * account and switches to the YOU view.
 */
package com.fenvilin.android.screens.profile

import apiresult.ApiSuccess
import profilenavigation.NotInterestedEvent

internal suspend fun ProfileViewModel.onNotInterestedInCommunityClicked() {
    isUpdatingInterest = true
    refreshState()
    val result = communityApi.markNotInterested()
    if (result !is ApiSuccess) {
        showGenericError()
    } else {
        navigationEvents.emit(NotInterestedEvent)
        accountSyncHandler.onAccountUpdatedByUser()
        setViewType(ProfileScreenState.HasAccountScreenState.ViewState.ViewType.YOU)
    }
    // Cleared after both success and failure.
    isUpdatingInterest = false
    refreshState()
}
