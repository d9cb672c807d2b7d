/*
 * Opens a pointer event scope and hands it to collectTouchEvents, which keeps running for as long
 * as this pointer-input coroutine is active.
 */
package com.patrykandpatrick.vico.compose.cartesian

import androidx.compose.ui.input.pointer.PointerInputScope
import app.chart.TouchPoint

internal suspend fun PointerInputScope.handleChartTouchEvents(
    onTouchEvent: (TouchPoint?) -> Unit,
) {
    awaitPointerEventScope {
        collectTouchEvents(onTouchEvent)
    }
}
