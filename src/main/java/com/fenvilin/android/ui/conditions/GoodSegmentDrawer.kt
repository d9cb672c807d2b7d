/*
 * Draws the outline of the good segment, the right end of the selector. Its top-right corner is
 * always rounded, and its bottom-right corner is rounded only while no status is chosen. The
 * status and the visible flag are read on every draw. currentStatus starts as goodColor or
 * defaultColor and is reassigned only for the bottom edge, after every other line has been drawn,
 * so the earlier strokes keep the segment's own color.
 */
package com.fenvilin.android.ui.conditions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.fenvilin.android.data.course.conditions.CourseConditions
import drawing.bottomEdgeOffset
import selection.StatusHolder

/** DrawScope lambda for the border of the good segment of the selector. */
internal class GoodSegmentDrawer(
    private val state: StatusHolder,
    private val goodColor: Color,
    private val defaultColor: Color,
    private val fairColor: Color,
    private val cautionColor: Color,
    private val visible: MutableState<Boolean>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val stroke = with(drawScope) { 1.dp.toPx() }
        val margin = with(drawScope) { 0.5f.dp.toPx() }
        val status = state.status
        var currentStatus = if (status == CourseConditions.Status.GOOD) goodColor else defaultColor
        // This is the quarter from 270 to 360 degrees in a 16dp box flush with the right edge. It
        // ends 8dp below the top and 8dp left of the right side.
        drawScope.drawArc(
            currentStatus,
            270F,
            90F,
            false,
            Offset(drawScope.size.width - with(drawScope) { 16.dp.toPx() } - margin, margin),
            Size(with(drawScope) { 16.dp.toPx() }, with(drawScope) { 16.dp.toPx() }),
            style = Stroke(width = stroke)
        )
        if (status == null) {
            drawScope.drawArc(
                currentStatus,
                0F,
                90F,
                false,
                Offset(
                    drawScope.size.width - with(drawScope) { 16.dp.toPx() } - margin,
                    drawScope.size.height - margin - with(drawScope) { 16.dp.toPx() }
                ),
                Size(with(drawScope) { 16.dp.toPx() }, with(drawScope) { 16.dp.toPx() }),
                style = Stroke(width = stroke)
            )
        }
        // The right edge starts at 8dp plus the margin. It stops 8dp above the bottom only when no
        // status is chosen, where it meets the lower arc.
        drawScope.drawLine(
            currentStatus,
            Offset(drawScope.size.width - margin, with(drawScope) { 8.dp.toPx() } + margin),
            Offset(
                drawScope.size.width - margin,
                if (status == null) drawScope.size.height - with(drawScope) { 8.dp.toPx() } else
                    drawScope.size.height
            ),
            strokeWidth = stroke
        )
        // The top edge stops 8dp short of the right side, where the upper arc begins.
        drawScope.drawLine(
            currentStatus,
            Offset(0f, margin),
            Offset(drawScope.size.width - with(drawScope) { 8.dp.toPx() }, margin),
            strokeWidth = stroke
        )
        // The left edge is fairColor when FAIR is chosen.
        drawScope.drawLine(
            if (status == CourseConditions.Status.FAIR) fairColor else currentStatus,
            Offset(margin, 0f),
            drawScope.bottomEdgeOffset(margin),
            strokeWidth = stroke
        )

        // This is skipped when GOOD is chosen. While visible, CAUTION maps to cautionColor, FAIR
        // to fairColor and no status to goodColor. When not visible the line stays defaultColor;
        // for example, FAIR with visible false gives defaultColor.
        if (status != CourseConditions.Status.GOOD) {
            if (visible.value) {
                currentStatus =
                    when (status) {
                        CourseConditions.Status.CAUTION -> cautionColor
                        CourseConditions.Status.FAIR -> fairColor
                        else -> goodColor
                    }
            }
            // With no status the line ends 8dp short of the right side, to meet the bottom-right
            // arc.
            drawScope.drawLine(
                currentStatus,
                Offset(0f, drawScope.size.height - margin),
                Offset(
                    if (status == null) drawScope.size.width - with(drawScope) { 8.dp.toPx() } else
                        drawScope.size.width,
                    drawScope.size.height - margin
                ),
                strokeWidth = stroke
            )
        }
    }
}
