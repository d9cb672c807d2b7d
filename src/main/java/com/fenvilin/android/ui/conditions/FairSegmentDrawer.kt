/*
 * Draws the outline of the fair segment as a plain rectangle with no rounded corners, reading the
 * status and the visible flag on every draw. Its own lines use fairColor when FAIR is chosen and
 * defaultColor otherwise. Each side edge switches to a neighbouring status's color when that
 * status is chosen.
 */
package com.fenvilin.android.ui.conditions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.fenvilin.android.data.course.conditions.CourseConditions
import drawing.bottomEdgeOffset
import drawing.rightEdgeOffset
import selection.StatusHolder

/** DrawScope lambda for the border of the fair segment of the selector. */
internal class FairSegmentDrawer(
    private val state: StatusHolder,
    private val fairColor: Color,
    private val defaultColor: Color,
    private val cautionColor: Color,
    private val goodColor: Color,
    private val visible: MutableState<Boolean>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val stroke = with(drawScope) { 1.dp.toPx() }
        val margin = with(drawScope) { 0.5f.dp.toPx() }
        val status = state.status
        val currentStatus = if (status == CourseConditions.Status.FAIR) fairColor else defaultColor

        drawScope.drawLine(
            currentStatus,
            Offset(margin, margin),
            drawScope.rightEdgeOffset(margin),
            strokeWidth = stroke
        )
        // The left edge takes cautionColor when CAUTION is chosen, and the right edge below takes
        // goodColor when GOOD is chosen.
        drawScope.drawLine(
            if (status == CourseConditions.Status.CAUTION) cautionColor else currentStatus,
            Offset(margin, 0f),
            drawScope.bottomEdgeOffset(margin),
            strokeWidth = stroke
        )
        drawScope.drawLine(
            if (status == CourseConditions.Status.GOOD) goodColor else currentStatus,
            drawScope.rightEdgeOffset(0f),
            drawScope.bottomEdgeOffset(drawScope.size.width),
            strokeWidth = stroke
        )

        // This is skipped when FAIR is chosen. While visible, CAUTION gives cautionColor, and GOOD
        // or no status gives goodColor. Otherwise the full-width line is defaultColor.
        if (status != CourseConditions.Status.FAIR) {
            val x =
                if (visible.value) {
                    when (status) {
                        CourseConditions.Status.CAUTION -> cautionColor
                        else -> goodColor
                    }
                } else {
                    currentStatus
                }
            drawScope.drawLine(
                x,
                Offset(0f, drawScope.size.height - margin),
                Offset(drawScope.size.width, drawScope.size.height - margin),
                strokeWidth = stroke
            )
        }
    }
}
