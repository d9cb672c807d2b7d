/*
 * Syncs scorecards through the repository, then hides the banner and publishes state.
 */
package com.fenvilin.android.screens.home

suspend fun HomeViewModel.refreshScorecards() {
    scorecardRepository.syncScorecards()
    showBanner = false
    publishUiState()
}
