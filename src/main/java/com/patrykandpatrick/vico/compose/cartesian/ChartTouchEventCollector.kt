/*
 * Reads raw pointer events in an endless loop and reports them to onTouchEvent. A press reports
 * its packed position, a release reports null, and any other event type is skipped.
 */
package com.patrykandpatrick.vico.compose.cartesian

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import app.chart.TouchPoint

internal suspend fun AwaitPointerEventScope.collectTouchEvents(
    onTouchEvent: (TouchPoint?) -> Unit,
) {
    // The loop has no exit condition, so this function ends only by throwing, for example when the
    // awaiting coroutine is cancelled.
    while (true) {
        val event = awaitPointerEvent()
        when (event.type) {
            PointerEventType.Press -> {
                // Only the first pointer change of a press is used, so additional fingers are
                // ignored.
                val change = event.changes.first()
                val x = change.position.x
                val y = change.position.y
                // Packs x into the upper and y into the lower 32 bits.
                val touchPoint = TouchPoint((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 4294967295L))
                onTouchEvent(touchPoint)
            }
            PointerEventType.Release -> onTouchEvent(null)
            else -> continue
        }
    }
}
