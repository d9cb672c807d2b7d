/*
 * Snaps at once to the smart layouts item, but only if that item is on screen now.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToSmartLayoutsItem(listState: LazyListState) {
    listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == "smart-layout-section" }
        ?.let { item -> listState.scrollToItem(item.index) }
}
