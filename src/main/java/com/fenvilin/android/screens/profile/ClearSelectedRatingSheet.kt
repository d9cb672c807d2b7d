/*
 * Resets selectedRatingSheet to null, then calls refreshState after the change.
 */
package com.fenvilin.android.screens.profile

private fun ProfileViewModel.clearSelectedRatingSheet() {
    selectedRatingSheet = null
    refreshState()
}
