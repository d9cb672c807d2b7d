/*
 * Forwards each offset and amount from `a` to onDrag. Before that, it calls onDown with null, so
 * any active touch point is cleared before the drag is handled.
 */
package com.patrykandpatrick.vico.compose.cartesian

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.chart.TouchPoint
import com.patrykandpatrick.vico.compose.common.a

internal suspend fun PointerInputScope.detectChartTaps(
    onDown: (TouchPoint?) -> Unit,
    onDrag: (Offset, Float) -> Unit,
) {
    a { offset, amount ->
        onDown(null)
        onDrag(offset, amount)
    }
}
