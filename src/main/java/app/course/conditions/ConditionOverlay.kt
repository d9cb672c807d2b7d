/*
 * Draws one of three outline segments (left, middle or right) of a bordered strip onto a Compose
 * DrawScope, picking edge colors from the holder's current status and from enabled. The top-level
 * helpers pack two floats into one Long, and the drawArc and drawLine overloads unpack such Longs
 * back into Offset and Size, so each segment lambda passes its points and sizes as packed values.
 * ConditionOverlay fixes the colors and the variant at construction. Its invoke casts the argument
 * to DrawScope and runs the lambda that the variant selects, and that lambda reads status and
 * enabled again on every call.
 */
package app.course.conditions

import kotlin.jvm.functions.Function1
import androidx.compose.ui.graphics.Color
import com.fenvilin.android.data.course.conditions.CourseConditions.Status
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp

// Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
internal fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

/**
 * Reads the first value back from a packed Long: shr 32 moves the high half down and toInt keeps
 * it. packFloats masks the second value to 32 bits, so a negative second float cannot spill sign
 * bits into this half.
 */
internal fun widthOf(packedSize: Long): Float = Float.fromBits((packedSize shr 32).toInt())

/**
 * Reads the second value back: the mask keeps only the low 32 bits and toInt reinterprets them. So
 * packFloats(x, y) yields x here as widthOf and y as heightOf, whether the pair is a point or a
 * size.
 */
internal fun heightOf(packedSize: Long): Float = Float.fromBits((packedSize and 0xffffffffL).toInt())

/**
 * Size overloads let the segment lambdas call widthOf(size) and heightOf(size) on DrawScope.size
 * with the same names used for packed Longs.
 */
internal fun widthOf(size: Size): Float = size.width

internal fun heightOf(size: Size): Float = size.height

/** [value] density-independent pixels in pixels. */
internal fun DrawScope.toPx(value: Float): Float = value.dp.toPx()

/** An outline arc in the box at the packed [topLeft] with the packed [size]. */
internal fun DrawScope.drawArc(color: Color, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: Stroke) =
    drawArc(color, startAngle, sweepAngle, false, Offset(widthOf(topLeft), heightOf(topLeft)), Size(widthOf(size), heightOf(size)), style = style)

/** A line between the packed points [start] and [end]. */
internal fun DrawScope.drawLine(color: Color, start: Long, end: Long, strokeWidth: Float) =
    drawLine(color, Offset(widthOf(start), heightOf(start)), Offset(widthOf(end), heightOf(end)), strokeWidth)

/**
 * Each lambda draws with a 1dp stroke placed 0.5dp in from the edge, so the stroke's half width
 * ends at the bounds. Corners are quarter arcs in a 16dp box, giving an 8dp radius, so straight
 * edges that meet a corner start or stop 8dp from it. For example, at density 2 with a 40px
 * height, a left edge meeting a bottom arc ends at 40 - 16 = 24px.
 */
class ConditionOverlay(
    private val conditions: ConditionStatusHolder,
    private val cautionColor: Color,
    private val defaultColor: Color,
    private val fairColor: Color,
    private val goodColor: Color,
    private val enabled: MutableState<Boolean>,
    private val variant: Int
) : Function1<Any?, Any?> {
    // region Variants
    /**
     * Left segment with a rounded top-left corner, plus a rounded bottom-left corner when there is no status.
     */
    private val dynamicArmedCircle: DrawScope.() -> Unit = {
        val signRadius = toPx(1f)
        val edgeInset = toPx(0.5f)
        val status = conditions.status
        val color = if (status == Status.CAUTION) cautionColor else defaultColor
        drawArc(
            color = color,
            startAngle = 180f,
            sweepAngle = 90f,
            topLeft = packFloats(edgeInset, edgeInset),
            size = packFloats(toPx(16f), toPx(16f)),
            style = Stroke(signRadius),
        )
        if (status == null) {
            // The bottom-left corner runs from 90 degrees (bottom) to 180 degrees (left). It is
            // drawn only for a null status, so the left segment has both corners rounded only
            // then.
            drawArc(
                color = color,
                startAngle = 90f,
                sweepAngle = 90f,
                topLeft = packFloats(edgeInset, heightOf(size) - edgeInset - toPx(16f)),
                size = packFloats(toPx(16f), toPx(16f)),
                style = Stroke(signRadius),
            )
        }

        drawLine(
            color = color,
            start = packFloats(edgeInset, toPx(8f)),
            end = packFloats(
                edgeInset,
                if (status == null) {
                    // With the bottom arc present, the left edge stops 8dp above the bottom, where
                    // that arc begins.
                    heightOf(size) - toPx(8f)
                } else {
                    // Without a bottom arc, the left edge runs to the full height and meets the
                    // bottom edge in a square corner.
                    heightOf(size)
                }
            ),
            strokeWidth = signRadius,
        )

        drawLine(
            color = color,
            start = packFloats(toPx(8f), edgeInset),
            end = packFloats(widthOf(size), edgeInset),
            strokeWidth = signRadius,
        )

        val armColor = if (status == Status.FAIR) fairColor else color
        drawLine(
            color = armColor,
            start = packFloats(widthOf(size), 0f),
            end = packFloats(widthOf(size), heightOf(size)),
            strokeWidth = signRadius,
        )
        if (status != Status.CAUTION) {
            // The bottom edge takes a status color only while enabled holds true, and otherwise
            // matches the outline.
            val bottomColor = if (enabled.value) {
                // FAIR gets fairColor, and null or GOOD gets goodColor. CAUTION never reaches this
                // point because its bottom edge is skipped.
                if (status == Status.FAIR) fairColor else goodColor
            } else {
                // Because CAUTION is excluded above, the outline color here is always
                // defaultColor.
                color
            }
            // For a null status the bottom edge starts 8dp in, where the bottom-left arc ends.
            // Otherwise it starts at x = 0.
            drawLine(
                color = bottomColor,
                start = packFloats(if (status == null) toPx(8f) else 0f, heightOf(size) - edgeInset),
                end = packFloats(widthOf(size), heightOf(size) - edgeInset),
                strokeWidth = signRadius,
            )
        }
    }

    /**
     * Middle segment with straight edges only.
     */
    private val dynamicArmedCircleV2: DrawScope.() -> Unit = {
        val signRadius = toPx(1f)
        val edgeInset = toPx(0.5f)
        val status = conditions.status
        val color = if (status == Status.FAIR) cautionColor else defaultColor
        drawLine(
            color = color,
            start = packFloats(edgeInset, edgeInset),
            end = packFloats(widthOf(size), edgeInset),
            strokeWidth = signRadius,
        )

        val leftColor = if (status == Status.CAUTION) fairColor else color
        drawLine(
            color = leftColor,
            start = packFloats(edgeInset, 0f),
            end = packFloats(edgeInset, heightOf(size)),
            strokeWidth = signRadius,
        )

        val rightColor = if (status == Status.GOOD) goodColor else color
        drawLine(
            color = rightColor,
            start = packFloats(widthOf(size), 0f),
            end = packFloats(widthOf(size), heightOf(size)),
            strokeWidth = signRadius,
        )

        if (status != Status.FAIR) {
            // The bottom edge is skipped for FAIR. As in the left segment, its color depends on
            // enabled.
            val bottomColor = if (enabled.value) {
                // CAUTION gets fairColor, and null or GOOD gets goodColor.
                if (status == Status.CAUTION) fairColor else goodColor
            } else {
                // FAIR is excluded above, so this outline color is always defaultColor.
                color
            }
            // The middle segment has no corners, so its bottom edge spans the full width from x =
            // 0.
            drawLine(
                color = bottomColor,
                start = packFloats(0f, heightOf(size) - edgeInset),
                end = packFloats(widthOf(size), heightOf(size) - edgeInset),
                strokeWidth = signRadius,
            )
        }
    }

    /**
     * Right segment with a rounded top-right corner, plus a rounded bottom-right corner when there is no status.
     */
    private val dynamicStatusIcon: DrawScope.() -> Unit = {
        val signRadius = toPx(1f)
        val edgeInset = toPx(0.5f)
        val status = conditions.status
        val color = if (status == Status.GOOD) cautionColor else defaultColor

        drawArc(
            color = color,
            startAngle = 270f,
            sweepAngle = 90f,
            topLeft = packFloats(widthOf(size) - toPx(16f) - edgeInset, edgeInset),
            size = packFloats(toPx(16f), toPx(16f)),
            style = Stroke(signRadius),
        )
        if (status == null) {
            // The bottom-right corner runs from 0 degrees (right) to 90 degrees (bottom). It is
            // drawn only for a null status.
            drawArc(
                color = color,
                startAngle = 0f,
                sweepAngle = 90f,
                topLeft = packFloats(
                    widthOf(size) - toPx(16f) - edgeInset,
                    heightOf(size) - edgeInset - toPx(16f)
                ),
                size = packFloats(toPx(16f), toPx(16f)),
                style = Stroke(signRadius),
            )
        }

        drawLine(
            color = color,
            start = packFloats(widthOf(size) - edgeInset, toPx(8f) + edgeInset),
            end = packFloats(
                widthOf(size) - edgeInset,
                if (status == null) {
                    // With the bottom-right arc present, the right edge stops 8dp above the
                    // bottom.
                    heightOf(size) - toPx(8f)
                } else {
                    // Without it, the right edge reaches the full height.
                    heightOf(size)
                }
            ),
            strokeWidth = signRadius,
        )

        drawLine(
            color = color,
            start = packFloats(0f, edgeInset),
            end = packFloats(widthOf(size) - toPx(8f), edgeInset),
            strokeWidth = signRadius,
        )

        val leftColor = if (status == Status.FAIR) fairColor else color
        drawLine(
            color = leftColor,
            start = packFloats(edgeInset, 0f),
            end = packFloats(edgeInset, heightOf(size)),
            strokeWidth = signRadius,
        )

        if (status != Status.GOOD) {
            // GOOD is excluded above, so this starting value is always defaultColor, and it stays
            // that way while enabled is false.
            var bottomColor = color
            if (enabled.value) {
                // FAIR maps to fairColor and CAUTION to goodColor. The else branch takes null, or
                // any other Status value, and gives cautionColor.
                bottomColor = when (status) {
                    Status.FAIR -> fairColor
                    Status.CAUTION -> goodColor
                    else -> cautionColor
                }
            }
            // For a null status the bottom edge ends 8dp before the right edge, where the
            // bottom-right arc begins. Otherwise it runs to the full width.
            drawLine(
                color = bottomColor,
                start = packFloats(0f, heightOf(size) - edgeInset),
                end = packFloats(
                    if (status == null) widthOf(size) - toPx(8f) else widthOf(size),
                    heightOf(size) - edgeInset
                ),
                strokeWidth = signRadius,
            )
        }
    }
    // endregion

    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException unless the argument is a DrawScope.
        val scope = p1 as DrawScope
        // Variant 0 draws the left segment and 1 the middle. Every other value, negative ones
        // included, draws the right segment.
        when (variant) {
            0 -> dynamicArmedCircle(scope)
            1 -> dynamicArmedCircleV2(scope)
            else -> dynamicStatusIcon(scope)
        }
        // Unit is returned because the Function1<Any?, Any?> signature requires a value.
        return Unit
    }
}
