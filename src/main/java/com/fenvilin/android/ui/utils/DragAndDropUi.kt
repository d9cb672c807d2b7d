/*
 * Composable helpers for reordering items in a lazy list by dragging. DraggableItem reads the
 * shared DragDropState to pick each row's layering and offset, and passes whether the row is being
 * dragged to its content. rememberDragDropState builds that state once per LazyListState. It also
 * starts a loop that scrolls the list by each value sent to the state's scrollChannel.
 */
package com.fenvilin.android.ui.utils

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope

@Composable
fun ConditionedEffect(condition: Boolean, block: suspend CoroutineScope.() -> Unit) {
    // The effect restarts whenever condition changes, so turning false cancels a block that is
    // still running.
    LaunchedEffect(condition) {
        if (condition) {
            // If the condition turns true, run the block which is the launched effect
            this.block()
        }
    }
}

@Composable
fun LazyItemScope.DraggableItem(
    dragDropState: DragDropState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(isDragging: Boolean) -> Unit
) {
    val draggingItemIndex = dragDropState.draggingItemIndex
    val isDraggingItem = draggingItemIndex == index

    // There are three cases. The dragged row follows the pointer, the row just dropped settles
    // back through animatedOffset, and every other row animates its placement change.
    val draggingModifier =
        if (isDraggingItem) {
            Modifier
                .zIndex(1f)
                .graphicsLayer {
                    // The offset is read inside graphicsLayer, so drag movement updates the layer
                    // without recomposing the row.
                    translationY = dragDropState.calculateDraggingItemOffset()
                }
        } else {
            // onDragInterruptedAnimation clears this index when the settle animation ends, so the
            // dropped row stays on top only until then.
            val previousIndex = dragDropState.previousIndexOfDraggedItem
            if (previousIndex == index) {
                Modifier
                    .zIndex(1f)
                    .graphicsLayer {
                        translationY = dragDropState.animatedOffset.value
                    }
            } else {
                Modifier.animateItem()
            }
        }
    Column(modifier = modifier.then(draggingModifier)) {
        content(isDraggingItem)
    }
}

@Composable
fun rememberDragDropState(
    lazyListState: LazyListState,
    onDragEnd: () -> Unit,
    onMove: (Int, Int) -> Unit
): DragDropState {
    val scope = rememberCoroutineScope()
    val dragDropState =
        remember(lazyListState) {
            DragDropState(state = lazyListState, onMove = onMove, scope = scope, onDragEnd = onDragEnd)
        }
    // This effect listens for values sent to the scroll channel when the scroll condition is
    // achieved and scrolls the list by them
    LaunchedEffect(dragDropState) {
        // receive suspends between values, and the loop ends when the effect leaves composition.
        while (true) {
            val diff = dragDropState.scrollChannel.receive()
            lazyListState.scrollBy(diff)
        }
    }
    return dragDropState
}
