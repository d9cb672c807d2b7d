/*
 * Reveals the past-rounds post section and re-renders the profile state.
 */
package com.fenvilin.android.screens.profile

internal suspend fun ProfileViewModel.onPostPastRoundsClicked() {
    scorecardRepository.countPastRounds()
    showsPostSection = true
    refreshState()
}
