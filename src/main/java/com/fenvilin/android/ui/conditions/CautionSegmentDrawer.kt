/*
 * Draws the outline of the caution segment, the left end of the selector, whose top-left corner is
 * rounded. Each draw reads the current status from the StatusHolder and reads the visible flag, so
 * one instance follows new selections. Its own lines use cautionColor when CAUTION is chosen and
 * defaultColor otherwise. The right edge and the bottom edge can take another status's color.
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
import drawing.rightEdgeOffset
import selection.StatusHolder

/** DrawScope lambda for the border of the caution segment of the selector. */
internal class CautionSegmentDrawer(
    private val state: StatusHolder,
    private val cautionColor: Color,
    private val defaultColor: Color,
    private val fairColor: Color,
    private val goodColor: Color,
    private val visible: MutableState<Boolean>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // A 0.5dp margin is half the 1dp stroke, so a line centred at the margin keeps its full
        // width inside the bounds. At density 2 this is a 2px stroke centred 1px from the edge.
        val stroke = with(drawScope) { 1.dp.toPx() }
        val margin = with(drawScope) { 0.5f.dp.toPx() }
        val status = state.status
        val currentStatus = if (status == CourseConditions.Status.CAUTION) cautionColor else defaultColor

        // A 16dp box gives an 8dp radius. The quarter from 180 to 270 degrees ends 8dp in from the
        // corner on both edges, which is where the left and top lines start.
        drawScope.drawArc(
            currentStatus,
            180F,
            90F,
            false,
            Offset(margin, margin),
            Size(with(drawScope) { 16.dp.toPx() }, with(drawScope) { 16.dp.toPx() }),
            style = Stroke(width = stroke)
        )

        // The bottom-left corner is rounded only while no status is chosen, and the bottom line
        // then starts at 8dp to meet it. Once a status is chosen, the left edge runs straight to
        // the bottom.
        if (status == null) {
            drawScope.drawArc(
                currentStatus,
                90F,
                90F,
                false,
                Offset(margin, drawScope.size.height - margin - with(drawScope) { 16.dp.toPx() }),
                Size(with(drawScope) { 16.dp.toPx() }, with(drawScope) { 16.dp.toPx() }),
                style = Stroke(width = stroke)
            )
        }

        drawScope.drawLine(
            currentStatus,
            Offset(margin, with(drawScope) { 8.dp.toPx() }),
            Offset(
                margin,
                if (status == null) drawScope.size.height - with(drawScope) { 8.dp.toPx() } else drawScope.size.height
            ),
            strokeWidth = stroke
        )
        drawScope.drawLine(
            currentStatus,
            Offset(with(drawScope) { 8.dp.toPx() }, margin),
            drawScope.rightEdgeOffset(margin),
            strokeWidth = stroke
        )
        // This edge takes fairColor when FAIR is chosen and the segment's own color otherwise.
        drawScope.drawLine(
            if (status == CourseConditions.Status.FAIR) fairColor else currentStatus,
            drawScope.rightEdgeOffset(0f),
            drawScope.bottomEdgeOffset(drawScope.size.width),
            strokeWidth = stroke
        )

        // No bottom line is drawn when CAUTION is chosen. Otherwise, while visible is true, FAIR
        // gives fairColor, and GOOD or no status gives goodColor. While visible is false the line
        // is defaultColor.
        if (status != CourseConditions.Status.CAUTION) {
            val x =
                if (visible.value) {
                    when (status) {
                        CourseConditions.Status.FAIR -> fairColor
                        else -> goodColor
                    }
                } else {
                    currentStatus
                }
            drawScope.drawLine(
                x,
                Offset(if (status == null) with(drawScope) { 8.dp.toPx() } else 0f, drawScope.size.height - margin),
                Offset(drawScope.size.width, drawScope.size.height - margin),
                strokeWidth = stroke
            )
        }
    }
}
