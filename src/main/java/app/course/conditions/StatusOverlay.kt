/*
 * Draws a fixed outline on a Compose DrawScope: two rounded bottom corners, both side edges and a
 * bottom edge, with no top edge. It uses this package's packFloats, drawArc and drawLine helpers.
 * The status is fixed per instance, so each draw gives the same colors.
 */
package app.course.conditions

import kotlin.jvm.functions.Function1
import androidx.compose.ui.graphics.Color
import com.fenvilin.android.data.course.conditions.CourseConditions.Status
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class StatusOverlay(
    private val status: Status,
    private val cautionColor: Color,
    private val fairColor: Color,
    private val defaultColor: Color
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = (p1 as DrawScope)
        // The 1dp stroke at a 0.5dp inset keeps each line inside the bounds. The 16dp arc boxes
        // give an 8dp corner radius.
        val signRadius = scope.toPx(1f)
        val edgeInset = scope.toPx(0.5f)
        // CAUTION maps to cautionColor and FAIR to fairColor. GOOD, or any other value, maps to
        // defaultColor.
        val plantedSignColor = when (status) {
            Status.CAUTION -> cautionColor
            Status.FAIR -> fairColor
            else -> defaultColor
        }
        // The bottom-left corner arc runs from 90 degrees to 180 degrees.
        scope.drawArc(
            color = plantedSignColor,
            startAngle = 90f,
            sweepAngle = 90f,
            topLeft = packFloats(edgeInset, heightOf(scope.size) - edgeInset - scope.toPx(16f)),
            size = packFloats(scope.toPx(16f), scope.toPx(16f)),
            style = Stroke(signRadius),
        )
        // The bottom-right corner arc runs from 0 degrees to 90 degrees.
        scope.drawArc(
            color = plantedSignColor,
            startAngle = 0f,
            sweepAngle = 90f,
            topLeft = packFloats(
                widthOf(scope.size) - scope.toPx(16f) - edgeInset,
                heightOf(scope.size) - edgeInset - scope.toPx(16f)
            ),
            size = packFloats(scope.toPx(16f), scope.toPx(16f)),
            style = Stroke(signRadius),
        )
        // The right edge runs from the top to 8dp above the bottom, where the bottom-right arc
        // begins.
        scope.drawLine(
            color = plantedSignColor,
            start = packFloats(widthOf(scope.size) - edgeInset, 0f),
            end = packFloats(widthOf(scope.size) - edgeInset, heightOf(scope.size) - scope.toPx(8f)),
            strokeWidth = signRadius,
        )

        val leftColor = if (status == Status.FAIR) fairColor else plantedSignColor
        scope.drawLine(
            color = leftColor,
            start = packFloats(edgeInset, 0f),
            end = packFloats(edgeInset, heightOf(scope.size) - scope.toPx(8f)),
            strokeWidth = signRadius,
        )

        // The bottom edge spans between the two arcs, from 8dp plus the inset to the width minus
        // the inset and 8dp.
        scope.drawLine(
            color = plantedSignColor,
            start = packFloats(scope.toPx(8f) + edgeInset, heightOf(scope.size) - edgeInset),
            end = packFloats(
                widthOf(scope.size) - edgeInset - scope.toPx(8f),
                heightOf(scope.size) - edgeInset
            ),
            strokeWidth = signRadius,
        )
        // Unit satisfies the Function1<Any?, Any?> return type.
        return Unit
    }
}
