/*
 * Moves the ratings tour to step 3 and refreshes state.
 */
package com.fenvilin.android.screens.profile

private fun ProfileViewModel.setRatingTourStep3() {
    ratingTourStep = 3
    refreshState()
}
