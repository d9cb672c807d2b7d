package com.fenvilin.android.utils.ext

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Consume every pointer change in the initial pass so no other handler reacts to it
 */
internal suspend fun AwaitPointerEventScope.disableGestures() {
    // Never returns; only cancelling the enclosing pointer-input coroutine ends the blocking.
    while (true) {
        // The Initial pass reaches this handler first, so consuming here hides events from the
        // rest.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        event.changes.forEach { pointerInputChange: PointerInputChange ->
            pointerInputChange.consume()
        }
    }
}
