/*
 * Draws the banner's outline in one color, picked from the status fixed at construction, with GOOD
 * as the fallback for anything other than CAUTION or FAIR. It draws two rounded bottom corners,
 * both sides and the bottom edge, and no top edge.
 */
package com.fenvilin.android.ui.conditions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.fenvilin.android.data.course.conditions.CourseConditions

/** DrawScope lambda for the border of the description banner of the chosen status. */
internal class StatusSegmentDrawer(
    private val status: CourseConditions.Status,
    private val cautionColor: Color,
    private val fairColor: Color,
    private val goodColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val stroke = with(drawScope) { 1.dp.toPx() }
        val margin = with(drawScope) { 0.5f.dp.toPx() }
        val statusColor =
            when (status) {
                CourseConditions.Status.CAUTION -> cautionColor
                CourseConditions.Status.FAIR -> fairColor
                else -> goodColor
            }
        // This is the quarter from 90 to 180 degrees in a 16dp box resting in the bottom-left
        // corner. It spans from the left side, 8dp above the bottom, to 8dp in along the bottom.
        drawScope.drawArc(
            statusColor,
            90F,
            90F,
            false,
            Offset(margin, drawScope.size.height - margin - with(drawScope) { 16.dp.toPx() }),
            Size(with(drawScope) { 16.dp.toPx() }, with(drawScope) { 16.dp.toPx() }),
            style = Stroke(width = stroke)
        )
        // This is the mirrored quarter from 0 to 90 degrees in the bottom-right corner.
        drawScope.drawArc(
            statusColor,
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
        // Both side lines run from the top down to 8dp above the bottom, where the arcs take over.
        drawScope.drawLine(
            statusColor,
            Offset(drawScope.size.width - margin, 0f),
            Offset(drawScope.size.width - margin, drawScope.size.height - with(drawScope) { 8.dp.toPx() }),
            strokeWidth = stroke
        )
        drawScope.drawLine(
            if (status == CourseConditions.Status.FAIR) fairColor else statusColor,
            Offset(margin, 0f),
            Offset(margin, drawScope.size.height - with(drawScope) { 8.dp.toPx() }),
            strokeWidth = stroke
        )
        // The bottom line sits between the two arcs; for a 300dp-wide banner it runs from 8.5dp to
        // 291.5dp.
        drawScope.drawLine(
            statusColor,
            Offset(with(drawScope) { 8.dp.toPx() } + margin, drawScope.size.height - margin),
            Offset(
                drawScope.size.width - margin - with(drawScope) { 8.dp.toPx() },
                drawScope.size.height - margin
            ),
            strokeWidth = stroke
        )
    }
}
