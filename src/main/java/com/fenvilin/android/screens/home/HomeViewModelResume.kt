/*
 * Reloads saved community choices and the live feed flag on resume and publishes them, then syncs
 * the account and picks the home tab from the sign-in result.
 */
package com.fenvilin.android.screens.home

suspend fun HomeViewModel.resumeCoroutine() {
    selectedIds = communityPreferencesDataStore.getSelectedIds()
    isLiveFeedEnabled = communityPreferencesDataStore.getBoolean(
        communityPreferencesDataStore.liveFeedEnabledKey,
        defaultValue = false,
    )
    publishUiState()

    fetchNotificationsSummary()
    // Sign-in status is read before the sync so that a change caused by the sync can be seen.
    val wasSignedIn = accountHandler.isSignedIn()
    accountSyncHandler.sync()
    // The sync may have signed the user out
    val wasSignedOut = wasSignedIn && !accountHandler.isSignedIn()
    // Signed in goes to YOU; a sign-out caused by this sync goes to COMMUNITY with a fresh load; a
    // user already signed out keeps the current tab.
    if (accountHandler.isSignedIn()) {
        applyViewType(HomeScreenState.ViewState.ViewType.YOU)
    } else if (wasSignedOut) {
        applyViewType(HomeScreenState.ViewState.ViewType.COMMUNITY)
        loadCommunityFeed()
    }

    publishUiState()
}
