/*
 * Strokes the outline of one segment of the score distribution bar in a DrawScope, and the
 * segment's position in distribution.items picks which edges are drawn. The first segment draws a
 * bottom edge, a rounded left side and a top edge. The last segment draws top and bottom edges
 * that end at a rounded right side. Any other segment draws only its top and bottom edges. The
 * colour comes from a State read at draw time.
 */
package com.fenvilin.android.ui.scoring.content.stats

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import kotlin.math.min
import statsmodel.ScoreDistribution

/**
 * Each instance draws one segment. index is expected to be that segment's position in
 * distribution.items, and the list is read only through its size and last index.
 */
internal class ScoreDistributionBarDrawLambda(
    val index: Int,
    val distribution: ScoreDistribution,
    val colorState: State<Color>
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {

    /**
     * Every stroke is 1dp wide, and all corners use the same radius.
     */
    override fun invoke(drawScope: DrawScope) {
        // The corner radius is 8dp, capped at half the width so the two corner boxes of a width-2r
        // square still fit across the segment. For example, at density 2 with a width of 10px,
        // min(16, 5) gives 5px.
        val roundedFill = min(with(drawScope) { 8.dp.toPx() }, drawScope.size.width / 2)
        // This 1dp value is the stroke width, not a fill.
        val sharpFill = with(drawScope) { 1.dp.toPx() }
        // index 0 is tested before lastIndex, so a distribution with one item always takes the
        // first branch, which then also draws the right side.
        when (index) {
            0 -> {
                // This is the y of the bottom-left corner's bounding box, 2r above the bottom
                // edge.
                val bottomLeftTop = drawScope.size.height - (roundedFill * 2)
                val roundedStart = roundedFill
                // With one item, this segment is also the last one, so its top and bottom edges
                // must stop r short of the right edge to leave room for the right-hand arcs.
                val includeEnd = distribution.items.size == 1
                val roundedEnd = if (includeEnd) drawScope.size.width - roundedFill else drawScope.size.width
                // Bottom edge, from where the bottom-left arc ends to the right end.
                drawScope.drawLine(
                    color = colorState.value,
                    start = Offset(roundedStart, drawScope.size.height),
                    end = Offset(roundedEnd, drawScope.size.height),
                    strokeWidth = sharpFill
                )
                // Compose measures angles clockwise from 3 o'clock, so a sweep from 90 to 180
                // degrees traces the bottom-left quarter circle.
                drawScope.drawArc(
                    color = colorState.value,
                    startAngle = 90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(0f, bottomLeftTop),
                    size = Size(roundedFill * 2, roundedFill * 2),
                    style = Stroke(width = sharpFill)
                )

                // The left side runs between the two left arcs, from y = r to height - r.
                drawScope.drawLine(
                    color = colorState.value,
                    start = Offset(0f, roundedStart),
                    end = Offset(0f, drawScope.size.height - roundedStart),
                    strokeWidth = sharpFill
                )
                // A sweep from 180 to 270 degrees in a box at the origin traces the top-left
                // corner.
                drawScope.drawArc(
                    color = colorState.value,
                    startAngle = 180f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset.Zero,
                    size = Size(roundedFill * 2, roundedFill * 2),
                    style = Stroke(width = sharpFill)
                )
                // Top edge end, which mirrors the bottom edge: the full width, or width - r when
                // the right corners are also drawn here.
                val flatWidth = if (includeEnd) drawScope.size.width - roundedStart else drawScope.size.width
                drawScope.drawLine(
                    color = colorState.value,
                    start = Offset(roundedStart, 0f),
                    end = Offset(flatWidth, 0f),
                    strokeWidth = sharpFill
                )

                // This is true only when index 0 is also the last index, which means the
                // distribution has exactly one item.
                if (index == distribution.items.lastIndex) {
                    // Despite its name, this is the x of the right-hand corner boxes, width - 2r.
                    val bottomRightTop = drawScope.size.width - (roundedFill * 2)
                    val bottomRightBottom = drawScope.size.height - (roundedFill * 2)
                    // Top-right corner, sweeping from 270 to 360 degrees.
                    drawScope.drawArc(
                        color = colorState.value,
                        startAngle = 270f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(bottomRightTop, 0f),
                        size = Size(roundedFill * 2, roundedFill * 2),
                        style = Stroke(width = sharpFill)
                    )

                    // The right side runs at x = width between the two right arcs.
                    drawScope.drawLine(
                        color = colorState.value,
                        start = Offset(drawScope.size.width, roundedStart),
                        end = Offset(drawScope.size.width, drawScope.size.height - roundedStart),
                        strokeWidth = sharpFill
                    )

                    // Bottom-right corner, sweeping from 0 to 90 degrees.
                    drawScope.drawArc(
                        color = colorState.value,
                        startAngle = 0f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(bottomRightTop, bottomRightBottom),
                        size = Size(roundedFill * 2, roundedFill * 2),
                        style = Stroke(width = sharpFill)
                    )
                }
            }

            // This branch is reached only when index is the last index and not 0. Its edges start
            // at x = 0, and no left side is drawn.
            distribution.items.lastIndex -> {
                // This is the x of the right corner boxes, 2r in from the right edge.
                val topLeftRight = drawScope.size.width - (roundedFill * 2)
                // The top edge stops at width - r, where the top-right arc starts.
                drawScope.drawLine(
                    color = colorState.value,
                    start = Offset(0f, 0f),
                    end = Offset(drawScope.size.width - roundedFill, 0f),
                    strokeWidth = sharpFill
                )
                drawScope.drawArc(
                    color = colorState.value,
                    startAngle = 270f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(topLeftRight, 0f),
                    size = Size(roundedFill * 2, roundedFill * 2),
                    style = Stroke(width = sharpFill)
                )

                // The right side runs between the two right arcs.
                drawScope.drawLine(
                    color = colorState.value,
                    start = Offset(drawScope.size.width, roundedFill),
                    end = Offset(drawScope.size.width, drawScope.size.height - roundedFill),
                    strokeWidth = sharpFill
                )

                // Bottom-right corner, with its box 2r above the bottom edge.
                drawScope.drawArc(
                    color = colorState.value,
                    startAngle = 0f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(topLeftRight, drawScope.size.height - (2 * roundedFill)),
                    size = Size(roundedFill * 2, roundedFill * 2),
                    style = Stroke(width = sharpFill)
                )

                // The bottom edge runs from x = 0 to the start of the bottom-right arc.
                drawScope.drawLine(
                    color = colorState.value,
                    start = Offset(0f, drawScope.size.height),
                    end = Offset(drawScope.size.width - roundedFill, drawScope.size.height),
                    strokeWidth = sharpFill
                )
            }

            else -> {
                // Middle
                drawScope.drawLine(
                    color = colorState.value,
                    start = Offset(0f, 0f),
                    end = Offset(drawScope.size.width, 0f),
                    strokeWidth = sharpFill
                )
                // Middle segments draw only a bottom edge besides the top one. No vertical side is
                // drawn for them, so this code puts no divider between segments.
                drawScope.drawLine(
                    color = colorState.value,
                    start = Offset(0f, drawScope.size.height),
                    end = Offset(drawScope.size.width, drawScope.size.height),
                    strokeWidth = sharpFill
                )
            }
        }
    }
}
