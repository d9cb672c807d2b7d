/*
 * Sets the ratings tour to step 0 and refreshes state. Step 1 comes from handleYesNoDialogResult.
 */
package com.fenvilin.android.screens.profile

private fun ProfileViewModel.setRatingTourStep0() {
    ratingTourStep = 0
    refreshState()
}
