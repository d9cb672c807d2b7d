/*
 * Animates scrolling to index while keeping the current first-item offset.
 */
package com.fenvilin.android.ui.utils

internal suspend fun DragDropState.onDragScroll(index: Int) {
    val firstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset
    state.animateScrollToItem(index,firstVisibleItemScrollOffset)
}
