/*
 * Jumps, without animation, to the index equal to the total item count.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToLastItem(listState: LazyListState) {
    listState.scrollToItem(listState.layoutInfo.totalItemsCount)
}
