/*
 * Draws three lines in one colour on the given DrawScope. The top and bottom lines run from x = 0
 * to the point edgeOffset gives at each height. The third is vertical and joins the edgeOffset
 * points of those two heights.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import drawing.edgeOffset

@Suppress("KotlinFunctionalExpressionCanBeSimplified")
internal class QuadSegmentedControlDrawDividers(
  private val color: Color
) : Function1<DrawScope, Unit> {
  override fun invoke(drawScope: DrawScope) {
    with(receiver = drawScope) {
      // One dp converted to pixels at the current density, so the stroke is 1 dp wide on every
      // screen.
      val strokeWidth = 1.dp.toPx()
      // The line centres are inset by half the stroke so no line is clipped at the edges. For
      // example, at 2 px per dp and a height of 40 px, y1 is 39 and y2 is 1.
      val y1 = drawScope.size.height - (strokeWidth / 2)
      val y2 = strokeWidth / 2
      drawLine(
        color = color,
        start = Offset(
          x = 0f,
          y = y2
        ),
        end = edgeOffset(
          y = y2
        ),
        strokeWidth = strokeWidth
      )
      drawLine(
        color = color,
        start = Offset(
          x = 0f,
          y = y1
        ),
        end = edgeOffset(
          y = y1
        ),
        strokeWidth = strokeWidth
      )
      drawLine(
        color = color,
        start = edgeOffset(
          y = y1
        ),
        end = edgeOffset(
          y = y2
        ),
        strokeWidth = strokeWidth
      )
    }
  }
}
