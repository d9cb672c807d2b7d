/*
 * Animates the staggered grid to the item keyed par-performance. It suspends, so call it from a
 * coroutine.
 */
package com.fenvilin.android.screens.profile

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import com.fenvilin.android.utils.anim.animateScrollToKey

internal suspend fun scrollToParPerformanceSection(listState: LazyStaggeredGridState) {
    animateScrollToKey("par-performance", listState)
}
