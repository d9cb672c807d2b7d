/*
 * Mirror image of DrawSelectedBorder: it uses the same one-dp stroke and half-stroke insets, but
 * the vertical line runs along x = 0 rather than between the endOffset points.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import drawing.endOffset

// Draws top, bottom and left lines; the right side stays open
private class DrawSelectedBorderAlt(
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.apply {
            // borderWidth is converted from dp on every call, so it follows the density of
            // whichever scope is passed in.
            val borderWidth = 1.dp.toPx()
            // maxH keeps the bottom stroke inside the area: at 3 px per dp, borderWidth is 3 and a
            // 60 px height gives maxH = 58.5, so the stroke spans 57 to 60.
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

            // left line
            drawLine(
                color = color,
                start = Offset(0f, maxH),
                end = Offset(0f, borderWidth / 2),
                strokeWidth = borderWidth
            )
        }
    }
}
