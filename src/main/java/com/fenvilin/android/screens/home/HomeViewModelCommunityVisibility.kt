/*
 * Turns the promo card on the first time community content becomes visible.
 */
package com.fenvilin.android.screens.home

fun HomeViewModel.onCommunityVisibilityChanged(visible: Boolean) {
    if (visible && !showPromoCard) {
        showCourseCard = true
        showPromoCard = true
        publishUiState()
        // Cleared without publishing, so only the state just published carries the course card
        // flag.
        showCourseCard = false
    }
}
