/*
 * Pointer handler that runs two drag detectors side by side. A plain drag starts through
 * dragDropState.onDragStart(key), and a drag after a long press starts through dragModifier with
 * the same key. Both send vertical movement to onDrag and route end or cancel to
 * onDragInterrupted.
 */
package com.fenvilin.android.ui.utils

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.roundToLong
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DragContainerPointerInput(
    private val dragModifier: IntAction,
    private val dragDropState: DragDropState,
    private val key: Any
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // coroutineScope keeps invoke suspended until both launched detectors finish.
        coroutineScope {
        launch {
        detectDragGestures(
            onDragStart = { dragDropState.onDragStart(key) },
            onDrag = { _ , dragAmount ->
                dragDropState.onDrag(dragAmount.y.roundToLong())
            },
            onDragEnd = { dragDropState.onDragInterrupted() },
            onDragCancel = { dragDropState.onDragInterrupted() }
        )
        }

        // Runs alongside the first detector
        launch {
        detectDragGesturesAfterLongPress(
            onDragStart = { dragModifier.invoke(key) },
            onDrag = { _, dragAmount ->
                dragDropState.onDrag(dragAmount.y.roundToLong())
            },
            onDragEnd = { dragDropState.onDragInterrupted() },
            onDragCancel = { dragDropState.onDragInterrupted() }
        )
        }
        }
    }
}
