/*
 * Draws a one-dp border on the top, bottom and right edges, leaving the left side open, in the
 * color given at construction.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import drawing.endOffset

private class DrawSelectedBorder(
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.apply {
            // Strokes are centred on their line, so both horizontal lines sit half a stroke inside
            // the edge: at 2 px per dp, borderWidth is 2, the top line runs at y = 1, and a 48 px
            // height gives maxH = 47.
            val borderWidth = 1.dp.toPx()
            val maxH = size.height.minus(borderWidth / 2)

            // top line
            drawLine(
                color = color,
                start = Offset(0f, borderWidth / 2),
                end = endOffset(this, borderWidth / 2),
                strokeWidth = borderWidth
            )

            // bottom line
            drawLine(
                color = color,
                start = Offset(0f, maxH),
                end = endOffset(this, maxH),
                strokeWidth = borderWidth
            )

            // right line
            drawLine(
                color = color,
                start = endOffset(this, maxH),
                end = endOffset(this, borderWidth / 2),
                strokeWidth = borderWidth
            )
        }
    }
}
