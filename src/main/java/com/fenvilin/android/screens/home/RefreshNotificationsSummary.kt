/*
 * Fetches the notifications summary, then hides the banner and publishes state.
 */
package com.fenvilin.android.screens.home

suspend fun HomeViewModel.refreshNotificationsSummary() {
    fetchNotificationsSummary()
    showBanner = false
    publishUiState()
}
