/*
 * Clears the visible flag if set; otherwise selects the friends tab.
 */
package com.fenvilin.android.screens.home

suspend fun HomeViewModel.onVisibilityChanged() {
    if (isVisible) {
        isVisible = false
    } else {
        isFriendsTabSelected = true
    }
}
