/*
 * Fetches a profile and prepares the unfollow sheet for it: it stores a pending unfollow request
 * and a connection filter describing the profile, then publishes. On a failed call it shows a
 * generic error instead. The search query is cleared on both paths, after any publish.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.ui.sheets.community.profile.CommunityProfileUnfollowBottomSheetState
import homescreen.UnfollowRequest
import images.ThumbnailImageUrl
import network.ApiSuccess
import sheets.ConnectionFilter

suspend fun HomeViewModel.onScorecardSettingsUnfollowClickedCoroutine(profileId: String) {
    val response = communityApi.getProfile(profileId)
    if (response is ApiSuccess) {
        val profile = response.data.data
        unfollowRequest = UnfollowRequest(id = profile.id, name = profile.displayName)
        val subtitle = profile.subtitle()
        // Maps the follow status ordinal to the sheet type
        val type = when (profile.followState.status.ordinal) {
            0 -> CommunityProfileUnfollowBottomSheetState.Type.REQUESTED
            3 -> CommunityProfileUnfollowBottomSheetState.Type.BLOCKED
            else -> CommunityProfileUnfollowBottomSheetState.Type.FOLLOWING
        }
        selectedFilter = ConnectionFilter(
            id = profile.id,
            imageUrl = ThumbnailImageUrl(value = profile.imageUrl),
            subtitle = subtitle,
            name = profile.displayName,
            type = type,
            isPro = false,
        )
        publishUiState()
    } else {
        showGenericError()
    }
    setSearchQuery(null)
}
