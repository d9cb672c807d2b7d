/*
 * Clears the active flag if set; otherwise selects the community tab.
 */
package com.fenvilin.android.screens.home

suspend fun HomeViewModel.onActiveChanged() {
    if (isActive) {
        isActive = false
    } else {
        isCommunityTabSelected = true
    }
}
