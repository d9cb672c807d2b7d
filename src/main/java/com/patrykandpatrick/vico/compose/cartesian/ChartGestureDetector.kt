/*
 * Converts pointer input into chart touch callbacks. The first and last lambdas passed to `g` pack
 * a pointer position into a TouchPoint and report it. The two middle lambdas report null, which
 * clears the touch point.
 */
package com.patrykandpatrick.vico.compose.cartesian

import androidx.compose.foundation.gestures.g
import androidx.compose.ui.input.pointer.PointerInputScope
import app.chart.TouchPoint

internal suspend fun PointerInputScope.detectChartGestures(
    onTouchEvent: (TouchPoint?) -> Unit,
) {
    g(
        { offset ->
            val x = offset.x
            val y = offset.y
            // Masking y's bits stops a negative y from filling the upper half. For example, -1f
            // has bits 0xBF800000, which sign-extend on toLong and would overwrite x without the
            // mask.
            val touchPoint = TouchPoint((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 4294967295L))
            onTouchEvent(touchPoint)
        },
        { onTouchEvent(null) },
        { onTouchEvent(null) },
        { change, _ ->
            val position = change.position
            val touchPoint =
                TouchPoint(
                    (position.x.toBits().toLong() shl 32) or (position.y.toBits().toLong() and 0xFFFFFFFFL),
                )
            onTouchEvent(touchPoint)
        },
    )
}
