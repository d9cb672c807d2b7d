/*
 * Passes the IntroCarouselItem at the pager's current page to callback; an out-of-range page index
 * throws.
 */
package com.fenvilin.android.screens.intro

import androidx.compose.foundation.pager.PagerState

internal suspend fun reportCurrentIntroItem(callback: (IntroCarouselItem) -> Unit, pagerState: PagerState) {
    val item = IntroCarouselItem.entries[pagerState.currentPage]
    callback.invoke(item)
}
