package com.fenvilin.android.utils.anim

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

/**
 * Scrolls down in 200px steps until the keyed item is visible, then scrolls by that item's full
 * size; returns once the key is among visible items or the list can scroll no further.
 */
suspend fun animateScrollToKey(key: String, state: LazyListState) {
    val animationDuration = 16
    val scrollByAmount = 200f
    // 16 * 1.2 = 19.2, truncated to a 19 ms first step.
    val scrollAnimationDuration = (animationDuration * 1.2).toInt()
    state.animateScrollBy(scrollByAmount, animationSpec = tween(scrollAnimationDuration, easing = FastOutSlowInEasing))
    // Keep scrolling in steps until the item with the given key is visible, then scroll it into place.
    while (true) {
        val item = state.layoutInfo.visibleItemsInfo.find { it.key == key }
        if (item != null) {
            val offscreenPart = item.size.toFloat()
            if (offscreenPart > 0) {
                // Item size 300: 300 / 200 * 2.4 = 3.6, truncated to 3, so 48 ms; items under 84px
                // get 0 ms and jump.
                val scrollDuration = animationDuration * (offscreenPart / scrollByAmount * 2.4).toInt()
                state.animateScrollBy(offscreenPart, animationSpec = tween(scrollDuration, easing = LinearOutSlowInEasing))
            }
            return
        }
        if (state.animateScrollBy(scrollByAmount, animationSpec = tween(animationDuration, easing = FastOutLinearInEasing)) == 0f) return
    }
}

suspend fun animateScrollToKey(key: String, state: LazyStaggeredGridState) {
    val animationDuration = 16
    val scrollByAmount = 200f
    val scrollAnimationDuration = (animationDuration * 1.2).toInt()
    state.animateScrollBy(scrollByAmount, animationSpec = tween(scrollAnimationDuration, easing = FastOutSlowInEasing))
    // Keep scrolling in steps until the item with the given key is visible, then scroll it into place.
    while (true) {
        val item = state.layoutInfo.visibleItemsInfo.find { it.key == key }
        if (item != null) {
            // Only height is used, so this assumes vertical scrolling.
            val offscreenPart = item.size.height.toFloat()
            if (offscreenPart > 0) {
                val scrollDuration = animationDuration * (offscreenPart / scrollByAmount * 2.4).toInt()
                state.animateScrollBy(offscreenPart, animationSpec = tween(scrollDuration, easing = LinearOutSlowInEasing))
            }
            return
        }
        if (state.animateScrollBy(scrollByAmount, animationSpec = tween(animationDuration, easing = FastOutLinearInEasing)) == 0f) return
    }
}
