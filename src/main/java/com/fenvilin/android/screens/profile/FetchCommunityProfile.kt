package com.fenvilin.android.screens.profile

import results.Success

suspend fun ProfileViewModel.fetchCommunityProfile(profileId: String) {
    // If no profile has been loaded yet, mark it hidden while fetching.
    if (this.followStats == null) {
        this.isProfileHidden = true
        this.refreshState()
    }
    val profileResult = this.communityApi.fetchProfile(profileId) // Get Profile Data
    if (profileResult is Success) {
        val followStatsEntity = profileResult.value.data
        this.followStats = followStatsEntity
        // First success loads posts; later ones call b() on the existing paging, if any.
        if (!isCommunityFetched) {
            loadCommunityPosts()
        } else {
            this.communityApi.communityPostsPaging?.b()
        }
    } else {
        isOtherPlayerPrivate = true
    }
    // Cleared after both success and failure, so the hidden flag set above never outlasts the
    // fetch.
    this.isProfileHidden = false
    this.refreshState()
}
