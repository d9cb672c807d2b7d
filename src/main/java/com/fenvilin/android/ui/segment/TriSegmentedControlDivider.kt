/*
 * Strokes two 1 dp lines in the stored color, each moved in from its edge by half the stroke
 * width.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import drawing.edgeOffset

// Draws a line along the top edge and one along the bottom edge
internal class TriSegmentedControlDivider(
    val color: Long
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val strokeWidth = with(drawScope) { 1.dp.toPx() }
        val height = drawScope.size.height
        // A stroke is centred on its y coordinate, so the half-stroke inset keeps it inside the
        // bounds. With a 2 px stroke and a 100 px height, the lines sit at y 1 and y 99.
        val halfStroke = strokeWidth / 2.0f
        val bottom = height - halfStroke
        drawScope.drawLine(Color(color.toULong()), Offset(0.0f, halfStroke), drawScope.edgeOffset(halfStroke), strokeWidth)
        drawScope.drawLine(Color(color.toULong()), Offset(0.0f, bottom), drawScope.edgeOffset(bottom), strokeWidth)
    }
}
