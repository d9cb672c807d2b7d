package com.fenvilin.android.screens.intro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Moves to the next page every four seconds, wrapping around, until the user interacts.
internal suspend fun autoAdvanceIntro(pagerState: PagerState, interacted: MutableState<Boolean>) {
    // The flag is checked before the delay, so interacting mid-delay still allows one more scroll.
    while (!interacted.value) {
        delay(4000)
        // With 4 items, page 3 wraps to 0.
        pagerState.scrollToPage((pagerState.currentPage + 1) % IntroCarouselItem.entries.size)
    }
}
