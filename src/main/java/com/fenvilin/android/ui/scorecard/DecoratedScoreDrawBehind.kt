/*
 * Fills a shape behind a score in the given color. The shape comes from the ordinal of the
 * decoration that score.decorationRule returns for score.value. Ordinal 0 gives a circle. Ordinal
 * 1 gives a rounded square centered horizontally. Ordinal 2 gives that square shrunk by an inset
 * and rotated 45 degrees about the center. Any other ordinal draws nothing.
 */
package com.fenvilin.android.ui.scorecard

import scorecardmodel.ScoreState

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp

private class DecoratedScoreDrawBehind(
    val score: ScoreState,
    val color: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            when (score.decorationRule.decorationFor(score.value).ordinal) {
                // Circle
                0 -> drawCircle(color)
                // Rounded square centered horizontally
                1 -> {
                    // The square's side equals the draw area's height, so a 40×20 area gives a
                    // 20×20 square with top-left (10, 0), centered horizontally.
                    val squareSize = Size(size.height, size.height)
                    val topLeft = Offset(size.width / 2.0f - size.height / 2.0f, 0.0f)
                    val cornerRadius = CornerRadius(2.dp.toPx(), 2.dp.toPx())
                    drawRoundRect(color, topLeft, squareSize, cornerRadius)
                }
                // Rounded square rotated 45 degrees
                2 -> {
                    // At density 2 the inset is 4px, so in a 40×20 area the square is 16×16 at
                    // (12, 2). It stays centered before rotating about center.
                    val inset = 2.dp.toPx()
                    rotate(degrees = 45.0f, pivot = center) {
                        val squareSize = Size(size.height - inset, size.height - inset)
                        val left = size.width / 2.0f - size.height / 2.0f
                        val halfInset = inset / 2.0f
                        drawRoundRect(
                            color,
                            Offset(left + halfInset, halfInset),
                            squareSize,
                            CornerRadius(2.dp.toPx(), 2.dp.toPx())
                        )
                    }
                }
            }
        }
    }
}
