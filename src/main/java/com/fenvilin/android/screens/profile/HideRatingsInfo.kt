/*
 * Hides the ratings info panel and calls refreshState.
 */
package com.fenvilin.android.screens.profile

private fun ProfileViewModel.hideRatingsInfo() {
    showRatingsInfo = false
    refreshState()
}
