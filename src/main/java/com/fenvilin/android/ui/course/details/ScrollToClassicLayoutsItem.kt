/*
 * After a 250 ms pause, snaps the list to the classic layouts item, but only if that item is on
 * screen at that moment.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

suspend fun scrollToClassicLayoutsItem(listState: LazyListState) {
    delay(250L)
    listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == "classic-layouts-section" }
        ?.let { item -> listState.scrollToItem(item.index) }
}
