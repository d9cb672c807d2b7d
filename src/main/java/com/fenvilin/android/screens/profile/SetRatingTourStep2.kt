/*
 * Moves the ratings tour to step 2 and refreshes state.
 */
package com.fenvilin.android.screens.profile

private fun ProfileViewModel.setRatingTourStep2() {
    ratingTourStep = 2
    refreshState()
}
