/*
 * Draws a three-sided outline with two rounded corners into a DrawScope, so an instance can be
 * passed wherever a (DrawScope) -> Unit draw block is expected. The color arrives as a packed
 * ULong and is turned into a Color for each shape, and edge picks one of two mirrored branches.
 * Each branch draws, in order, the left line, one corner arc, the straight side between the
 * corners, the other corner arc and the right line, all with a 2dp stroke.
 */
package app.scorecard.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

// Draws an open border: Top leaves the bottom side open and rounds the top corners,
// Bottom leaves the top side open and rounds the bottom corners.
class RoundedBorderDrawer(
    val color: ULong,
    val cornerRadius: Dp,
    val edge: Edge,
) : (DrawScope) -> Unit {

    /**
     * Closed set of two singleton choices, which lets the when in invoke cover both without an
     * else branch.
     */
    sealed class Edge {
        object Bottom : Edge()
        object Top : Edge()
    }

    override fun invoke(drawScope: DrawScope) {
        // Brings the scope's density into reach so the Dp.toPx calls convert using the current
        // screen density.
        with(drawScope) {
            when (edge) {
                Edge.Top -> {
                    // Resolved on each draw against the current density; at density 2.0 this is
                    // 4px.
                    val strokeWidth = 2.dp.toPx()
                    // Left
                    drawScope.drawLine(
                        color = Color(color),
                        start = Offset(0f, cornerRadius.toPx()),
                        end = Offset(0f, drawScope.size.height),
                        strokeWidth = strokeWidth,
                    )

                    // Each arc is a quarter of an ellipse inscribed in a square whose side is
                    // twice the radius. Example: cornerRadius 8dp at density 2.0 gives a 32px
                    // square. The top-left arc sweeps from 180 to 270 degrees, measured clockwise
                    // from the 3 o'clock direction, so it joins the left line ending at y = 16px
                    // to the top line starting at x = 16px.
                    val cornerArcSize = 2 * cornerRadius
                    // Top Left
                    drawScope.drawArc(
                        color = Color(color),
                        startAngle = 180f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(0f, 0f),
                        size = Size(cornerArcSize.toPx(), cornerArcSize.toPx()),
                        style = Stroke(strokeWidth)
                    )
                    // Top
                    drawScope.drawLine(
                        color = Color(color),
                        start = Offset(cornerRadius.toPx(), 0f),
                        end = Offset(drawScope.size.width - cornerRadius.toPx(), 0f),
                        strokeWidth = strokeWidth,
                    )
                    // Top Right
                    drawScope.drawArc(
                        color = Color(color),
                        startAngle = 270f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(drawScope.size.width - cornerArcSize.toPx(), 0f),
                        size = Size(cornerArcSize.toPx(), cornerArcSize.toPx()),
                        style = Stroke(strokeWidth)
                    )
                    // Right
                    drawScope.drawLine(
                        color = Color(color),
                        start = Offset(drawScope.size.width, cornerRadius.toPx()),
                        end = Offset(drawScope.size.width, drawScope.size.height),
                        strokeWidth = strokeWidth,
                    )
                }
                // Mirror of the Top branch: the vertical lines stop cornerRadius above the bottom
                // instead of starting cornerRadius below the top.
                Edge.Bottom -> {
                    val strokeWidth = 2.dp.toPx()
                    // Left
                    drawScope.drawLine(
                        color = Color(color),
                        start = Offset(0f, 0f),
                        end = Offset(0f, drawScope.size.height - cornerRadius.toPx()),
                        strokeWidth = strokeWidth,
                    )

                    // Squares are anchored at height minus the diameter. The bottom-left arc
                    // sweeps from 90 to 180 degrees (bottom to left) and the bottom-right arc from
                    // 0 to 90 degrees (right to bottom), meeting the side lines at height minus
                    // cornerRadius.
                    val cornerArcSize = 2 * cornerRadius
                    // Bottom Left
                    drawScope.drawArc(
                        color = Color(color),
                        startAngle = 90f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(0f, drawScope.size.height - cornerArcSize.toPx()),
                        size = Size(cornerArcSize.toPx(), cornerArcSize.toPx()),
                        style = Stroke(strokeWidth)
                    )
                    // Bottom
                    drawScope.drawLine(
                        color = Color(color),
                        start = Offset(cornerRadius.toPx(), drawScope.size.height),
                        end = Offset(drawScope.size.width - cornerRadius.toPx(), drawScope.size.height),
                        strokeWidth = strokeWidth,
                    )
                    // Bottom Right
                    drawScope.drawArc(
                        color = Color(color),
                        startAngle = 0f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(
                            drawScope.size.width - cornerArcSize.toPx(),
                            drawScope.size.height - cornerArcSize.toPx()
                        ),
                        size = Size(cornerArcSize.toPx(), cornerArcSize.toPx()),
                        style = Stroke(strokeWidth)
                    )
                    // Right
                    drawScope.drawLine(
                        color = Color(color),
                        start = Offset(drawScope.size.width, 0f),
                        end = Offset(drawScope.size.width, drawScope.size.height - cornerRadius.toPx()),
                        strokeWidth = strokeWidth,
                    )
                }
            }
        }
    }
}
