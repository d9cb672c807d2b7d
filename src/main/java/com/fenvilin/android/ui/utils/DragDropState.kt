/*
 * Tracks one item being dragged in a list driven by a LazyListState and turns vertical drag deltas
 * into reorder calls. onDragStart must run first because it records the item's index and layout
 * offset. onDrag then adds each delta to draggedDelta and either swaps the item one slot through
 * onMove, once its edge passes a third of a neighbour, or sends overscroll past the viewport into
 * scrollChannel. onDragInterrupted resets these fields, calls onDragEnd and springs animatedOffset
 * from the last displacement while previousIndexOfDraggedItem names the released item.
 */
package com.fenvilin.android.ui.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class DragDropState(
    val state: LazyListState,
    val scope: CoroutineScope,
    val onMove: (Int, Int) -> Unit,
    val onDragEnd: () -> Unit
) {
    var draggingItemIndex by mutableStateOf<Int?>(null)

    val scrollChannel = Channel<Float>()
    private var draggedDelta by mutableFloatStateOf(0f)
    private var draggingItemInitialOffset by mutableIntStateOf(0)

    private val draggingItemLayoutInfo: LazyListItemInfo?
        get() = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggingItemIndex }

    internal var previousIndexOfDraggedItem by mutableStateOf<Int?>(null)

    internal val animatedOffset = Animatable(0f)

    /**
     * Gives how far the item is drawn from where the list now lays it out. For example, if it
     * started at offset 100, was dragged 70 down and now sits in a slot at 180, the result is 70 +
     * 100 - 180 = -10. The result is 0 when the item is out of view.
     */
    internal fun calculateDraggingItemOffset(): Float {
        val currentDraggingItemLayoutInfo = draggingItemLayoutInfo ?: return 0F
        return draggedDelta + draggingItemInitialOffset - currentDraggingItemLayoutInfo.offset
    }

    /**
     * If no visible item has the key, the index stays null and the initial offset is read from the
     * first visible item.
     */
    fun onDragStart(key: Any) {
        draggingItemIndex =
            state.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }?.index
        draggingItemInitialOffset =
            state.layoutInfo.visibleItemsInfo[draggingItemIndex?.minus(state.firstVisibleItemIndex) ?: 0].offset
    }

    fun onDragInterrupted() {
        if (draggingItemIndex != null) {
            previousIndexOfDraggedItem = draggingItemIndex
            // Captured before the fields are reset below, so the animation starts from where the
            // item was last drawn.
            val offsetDiff = calculateDraggingItemOffset()
            scope.launch {
                animatedOffset.snapTo(offsetDiff)
                animatedOffset.animateTo(
                    calculateDraggingItemOffset(),
                    spring(stiffness = Spring.StiffnessMediumLow)
                )
                previousIndexOfDraggedItem = null
            }
        }

        draggedDelta = 0f
        draggingItemIndex = null
        draggingItemInitialOffset = 0
        onDragEnd.invoke()
    }

    fun onDrag(offset: Offset) {
        // Up is negative and down is positive
        val distance = offset.y

        draggedDelta += distance

        val draggingDown = distance > 0
        val draggingItem = draggingItemLayoutInfo
        if (draggingItem != null) {
            val initialItemIndex = draggingItem.index
            val startOffset = calculateDraggingItemOffset() + draggingItem.offset
            val endOffset = startOffset + draggingItem.size
            // Dragging down toward a neighbour at offset 300 with size 90 gives a threshold of 300
            // + 60 = 360, so it matches once the bottom edge is in 360..390. Items whose key text
            // contains not_draggable never match.
            val targetItem = state.layoutInfo.visibleItemsInfo.find { item ->
                val isNotDraggable = item.key.toString().contains("not_draggable")
                val isOtherItem = draggingItem.index != item.index
                when (draggingDown) {
                    true -> {
                        // The bottom edge of the dragged item has to reach the lower third of the target
                        val thresholdOffset = item.offset + ((item.offsetEnd - item.offset) * 0.6666667f).toInt()
                        endOffset.toInt() in thresholdOffset..item.offsetEnd && !isNotDraggable && isOtherItem
                    }
                    false -> {
                        // The top edge of the dragged item has to reach the upper third of the target
                        val thresholdOffset = item.offset + ((item.offsetEnd - item.offset) * 0.33333334f).toInt()
                        startOffset.toInt() in item.offset..thresholdOffset && !isNotDraggable && isOtherItem
                    }
                }
            }
            if (targetItem != null) {
                // Move at most one position at a time
                val newIndex = targetItem.index.coerceIn(initialItemIndex - 1..initialItemIndex + 1)

                // When either end of the swap is the first visible item, the list scrolls so the
                // other index of the pair sits first; otherwise no scroll is requested.
                val restoreOffset = when {
                    newIndex == state.firstVisibleItemIndex -> {
                        initialItemIndex
                    }
                    initialItemIndex == state.firstVisibleItemIndex -> {
                        newIndex
                    }
                    else -> {
                        null
                    }
                }
                if (restoreOffset != null) {
                    scope.launch { state.scrollToItem(restoreOffset) }
                }

                onMove.invoke(initialItemIndex, newIndex)

                draggingItemIndex = newIndex

                return
            }

            // Only the edge in the direction of the total drag counts. A bottom edge at 1250
            // against a viewport end of 1200 sends 50, and a top edge at -30 with a start of 0
            // sends -30.
            val overscroll = when {
                draggedDelta > 0 -> {
                    (endOffset - state.layoutInfo.viewportEndOffset).coerceAtLeast(0f)
                }
                draggedDelta < 0 -> {
                    (startOffset - state.layoutInfo.viewportStartOffset).coerceAtMost(0f)
                }
                else -> 0f
            }

            if (overscroll == 0f) return

            // trySend never suspends, and with this unbuffered channel the value is dropped unless
            // a receiver is already waiting.
            scrollChannel.trySend(overscroll)
        }
    }

    private val LazyListItemInfo.offsetEnd: Int
        get() = this.offset + this.size
}
