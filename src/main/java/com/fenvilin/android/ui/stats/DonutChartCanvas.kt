/*
 * Draws a circular progress ring into a DrawScope: a progress arc of progressState.value degrees,
 * then a track arc over the rest of the circle, both with the same stroke width.
 */
package com.fenvilin.android.ui.stats

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.Dp

private class DonutChartCanvas(
    private val progressColor: Color,
    private val strokeWidth: Dp,
    private val trackColor: Color,
    private val progressState: State<Float>,
) : Function1<DrawScope, Unit> {
    /**
     * The state is read on each draw, so the ring follows its latest value; with 90f the progress
     * arc sweeps 90 and the track starts at 90 and sweeps 270, closing the ring.
     */
    override fun invoke(drawScope: DrawScope) {
        val center: Offset = drawScope.center
        // Rotating by -90 degrees about the center moves angle 0 from three o'clock to twelve
        // o'clock, so progress starts at the top and runs clockwise.
        drawScope.withTransform(
            transformBlock = {
                rotate(degrees = -90f, pivot = center)
            },
            drawBlock = {
                // Progress arc
                drawArc(
                    color = progressColor,
                    startAngle = 0f,
                    sweepAngle = progressState.value,
                    useCenter = false,
                    style = Stroke(width = strokeWidth.toPx())
                )
                // Track arc
                drawArc(
                    color = trackColor,
                    startAngle = progressState.value,
                    sweepAngle = 360 - progressState.value,
                    useCenter = false,
                    style = Stroke(width = strokeWidth.toPx())
                )
            }
        )
    }


}
