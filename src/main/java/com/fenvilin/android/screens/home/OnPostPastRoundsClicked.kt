/*
 * Shows the streak card by setting its flag and publishing the UI state.
 */
package com.fenvilin.android.screens.home

suspend fun HomeViewModel.onPostPastRoundsClicked() {
    scorecardRepository.getPastRoundsCount()
    showStreakCard = true
    publishUiState()
}
