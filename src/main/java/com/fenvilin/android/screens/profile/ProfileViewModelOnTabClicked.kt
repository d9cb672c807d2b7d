/*
 * Switches tabs and fetches the community profile only when the community tab is chosen and
 * followStats is still null, then republishes state.
 */
package com.fenvilin.android.screens.profile

internal suspend fun ProfileViewModel.onTabClicked(viewType: ProfileScreenState.HasAccountScreenState.ViewState.ViewType) {
    setViewType(viewType)

    if (viewType == ProfileScreenState.HasAccountScreenState.ViewState.ViewType.COMMUNITY && followStats == null) {
        fetchCommunityProfile()
    }

    refreshState()
}
