/*
 * Moves the ratings tour to step 4 and refreshes state.
 */
package com.fenvilin.android.screens.profile

private fun ProfileViewModel.setRatingTourStep4() {
    ratingTourStep = 4
    refreshState()
}
