/*
 * Switches the home tab, saves it as the stored view type, and loads or refreshes the community
 * feed when that tab is chosen.
 */
package com.fenvilin.android.screens.home

suspend fun HomeViewModel.onTabClickedCoroutine(viewType: HomeScreenState.ViewState.ViewType) {
    applyViewType(viewType)
    communityPreferencesDataStore.saveViewType(viewType)
    if (viewType == HomeScreenState.ViewState.ViewType.COMMUNITY) {
        // A load already in progress gets a refresh call instead of a second load.
        if (!isCommunityLoading) {
            loadCommunityFeed()
        } else {
            refreshCommunityFeed()
        }
    }
    publishUiState()
}
