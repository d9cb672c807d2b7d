package com.fenvilin.android.ui.utils

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.roundToLong

/**
 * Drag starts at once through dragDropState.onDragStart(key); the long-press path instead starts
 * by calling dragModifier with the same key.
 */
class DragContainerPointerInput(
    private val dragModifier: IntAction,
    private val dragDropState: DragDropState,
    private val key: Any
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Only the vertical drag is forwarded, rounded to a whole value; end and cancel both reset
        // through onDragInterrupted.
        detectDragGestures(
            onDragStart = { dragDropState.onDragStart(key) },
            onDrag = { _ , dragAmount ->
                dragDropState.onDrag(dragAmount.y.roundToLong())
            },
            onDragEnd = { dragDropState.onDragInterrupted() },
            onDragCancel = { dragDropState.onDragInterrupted() }
        )

        // Only reached once the first detector returns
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
