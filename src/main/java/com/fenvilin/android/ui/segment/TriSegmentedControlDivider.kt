package com.fenvilin.android.ui.segment

import drawing.DrawScope
import geometry.Size
import helpers.ComposeHelpers
import lines.LineOffsets

// Draws a line along the top edge and one along the bottom edge
internal class TriSegmentedControlDivider(
    val color: Long
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val strokeWidth = drawScope.toDp(1)
        val height = Size.height(drawScope.size())
        // Each line sits half a stroke inside its edge so the whole stroke stays within the
        // bounds. With height 48 and stroke 2, the top line is at y=1 and the bottom at y=47.
        val halfStroke = strokeWidth / 2.0f
        val bottom = height - halfStroke
        // Both lines share color and strokeWidth; only the y coordinate differs.
        DrawScope.drawLine(drawScope, color, ComposeHelpers.offset(0.0f, halfStroke), LineOffsets.lineEnd(drawScope, halfStroke), strokeWidth, 0, 0, 496)
        DrawScope.drawLine(drawScope, color, ComposeHelpers.offset(0.0f, bottom), LineOffsets.lineEnd(drawScope, bottom), strokeWidth, 0, 0, 496)
    }
}
