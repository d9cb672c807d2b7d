/*
 * Reports the pager's current page to onPageChanged once per call.
 */
package com.fenvilin.android.screens.ratings

import androidx.compose.foundation.pager.PagerState

suspend fun PageEffect(
    onPageChanged: (Int) -> Unit,
    pagerState: PagerState
) {
    onPageChanged(pagerState.currentPage)
}
