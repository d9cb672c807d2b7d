/*
 * Runs a swipe refresh: it syncs and reloads the community profile when syncing is allowed, then
 * always clears isRefreshing and republishes state.
 */
package com.fenvilin.android.screens.profile

import kotlinx.coroutines.delay

internal suspend fun ProfileViewModel.onSwipeRefresh() {
    if (!accountHandler.isLoggedIn()) {
        followStats = null
    }

    if (!accountHandler.canSync()) {
        // When syncing is not allowed, it waits 1000 ms before clearing the flag.
        delay(1000)
        isRefreshing = false
        refreshState()
        return
    }

    accountSyncHandler.sync()
    refreshCommunityProfile()
    isRefreshing = false
    refreshState()
}
