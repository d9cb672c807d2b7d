/*
 * Waits 250 ms, then snaps the list to the smart layouts item, but only while the animation flag
 * is on.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import runtime.MutableStateHolder

suspend fun delayedScrollToSmartLayouts(
    scope: CoroutineScope,
    isAnimationEnabled: MutableStateHolder<Boolean>,
    listState: LazyListState,
) {
    if (!isAnimationEnabled.value) return
    delay(250L)
    // The scroll runs in the given scope, so this call returns after the delay without waiting for
    // it.
    scope.launch {
        scrollToSmartLayoutsItem(listState)
    }
}
