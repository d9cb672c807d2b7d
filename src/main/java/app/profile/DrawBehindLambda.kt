/*
 * Gathers many small draw routines behind one function object. invoke switches on caseIndex and
 * casts its one argument to the type that case expects. It then does one of two things: it builds
 * packed coordinates and passes them, with color, to static calls on w0.e_2, or it hands color and
 * the argument to a function in another file. Nothing is kept between calls, and each branch
 * rereads g() for every coordinate it needs. Cases 1, 2, 3 and 5 have identical bodies, as do
 * cases 0 and 4, and cases 6 and 7.
 */
package app.profile

import android.content.Context
import borders.BorderSizes
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreenKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt
import io.intercom.android.sdk.survey.block.TextBlockKt
import tables.TableShape

/**
 * Draw callbacks sharing one class; [caseIndex] selects the drawing, [color] is the packed color.
 * Offsets and sizes are packed as two float bit patterns: x (or width) in the high word, y (or height) in the low word.
 */
class DrawBehindLambda(
    @JvmField val color: Long,
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * The drawing branches return Unit. Cases 9 to 13 return whatever their called function
     * returns. An index with no branch returns color itself, as a Long. Each branch casts param
     * with as, so a param of the wrong type throws ClassCastException before any call is made.
     */
    override fun invoke(param: Any?): Any? {
        return when (caseIndex) {
            // Case 5 makes three p0 calls that share the stroke width V(1f). The first is a row at
            // y = half that value, the second a row at y = height minus half, and the third joins
            // the two rows at x = 0. Example: if V(1f) gives 2 and the low word of g() reads 40,
            // the rows sit at y = 1 and y = 39.
            5 -> {
                // top, bottom and left edges
                val scope = param as w0.e_2
                // Half of this value is stored as sheetRadius. Here it is only the offset of the
                // two rows from the top and bottom, not a corner radius.
                val sheetStrokeWidth = scope.V(1f)
                // The mask keeps the low 32 bits of g() before toInt, and Float.fromBits reads
                // them as the height in the class's packing. The high word is read further down
                // with shr 32; toInt then drops the upper bits, so sign extension from shr does
                // not matter.
                val height = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                val sheetRadius = sheetStrokeWidth / 2.0f
                val bottomY = height - sheetRadius
                // 0.0f has raw bits 0, so the high word here is just x = 0. The and 0xffffffffL
                // mask is needed because toLong sign-extends the Int. Without it, a y whose sign
                // bit is set would fill the high word with ones and overwrite x.
                val topStart = (0.0f.toRawBits().toLong() shl 32) or (sheetRadius.toRawBits().toLong() and 0xffffffffL)
                // The high word of g() is shifted down and reused unchanged as the end x, so this
                // row spans from x = 0 to the full width.
                val topEnd = (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (sheetRadius.toRawBits().toLong() and 0xffffffffL)
                w0.e_2.p0(scope, color, topStart, topEnd, sheetStrokeWidth, 0, 496)
                w0.e_2.p0(
                    scope,
                    color,
                    (0.0f.toRawBits().toLong() shl 32) or (bottomY.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (bottomY.toRawBits().toLong() and 0xffffffffL),
                    sheetStrokeWidth, 0, 496
                )
                // The points are given bottom first, from (0, bottomY) to (0, sheetRadius). This
                // joins the left ends of the two rows above.
                w0.e_2.p0(
                    scope,
                    color,
                    (0.0f.toRawBits().toLong() shl 32) or (bottomY.toRawBits().toLong() and 0xffffffffL),
                    (0.0f.toRawBits().toLong() shl 32) or (sheetRadius.toRawBits().toLong() and 0xffffffffL),
                    sheetStrokeWidth, 0, 496
                )
                Unit
            }

            // Case 18 uses the same two verticals as case 14, which start
            // V(TableShape.cornerRadius) down from the top. Between them it adds two j calls and a
            // p0 row at y = 0.5f. Its stroke width is the fixed V(2f), where case 14 reads
            // V(BorderSizes.strokeWidth).
            18 -> {
                // left edge, rounded top corners joined by the top edge, right edge
                val scope = param as w0.e_2
                val rowStrokeWidth = scope.V(2f)
                // inset is passed through V for the x of both verticals. The arc origins and the
                // top row's y use the raw 0.5f instead.
                val inset = 0.5f
                val leftX = scope.V(inset) + 0.0f
                // TableShape.cornerRadius is read on every invocation and passed through V
                // wherever it is used. So the tops of both verticals and both ends of the top row
                // follow its current value.
                val rowRadius = TableShape.cornerRadius
                val leftTopY = scope.V(rowRadius)
                val leftStart = (leftX.toRawBits().toLong() shl 32) or (leftTopY.toRawBits().toLong() and 0xffffffffL)
                val leftX2 = scope.V(inset) + 0.0f
                val height = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                val leftEnd = (leftX2.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                w0.e_2.p0(scope, color, leftStart, leftEnd, rowStrokeWidth, 0, 496)
                // Both words hold the raw 0.5f, not passed through V. This packed pair is the
                // first j call's top-left.
                val topLeft = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
                // This 40f, passed through V, serves as both packed dimensions of the size given
                // to each j call.
                val strokeWidthPair = 40f
                val arcWidth = scope.V(strokeWidthPair)
                val arcHeight = scope.V(strokeWidthPair)
                // The left call gets 180f and 90f as its angle arguments; the right call further
                // down gets 270f and 90f. Both receive the same w0.i_2 built from rowStrokeWidth,
                // and both use 832 as their last argument.
                w0.e_2.j(
                    scope,
                    color,
                    180.0f,
                    90.0f,
                    topLeft,
                    (arcWidth.toRawBits().toLong() shl 32) or (arcHeight.toRawBits().toLong() and 0xffffffffL),
                    0.0f,
                    w0.i_2(rowStrokeWidth, 0.0f, 0, 0, null, 30),
                    832
                )
                // The top row runs at y = 0.5f from x = V(rowRadius) to width minus V(rowRadius).
                // Example: with width 300 and V(rowRadius) = 16, it spans x from 16 to 284.
                w0.e_2.p0(
                    scope,
                    color,
                    (scope.V(rowRadius).toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL),
                    ((Float.fromBits((scope.g() shr 32).toInt()) - scope.V(rowRadius)).toRawBits().toLong() shl 32) or
                            (0.5f.toRawBits().toLong() and 0xffffffffL),
                    rowStrokeWidth, 0, 496
                )
                // 40.5f is the 40f arc size plus the 0.5f inset. This places the right arc's box
                // as the mirror of the left arc's 0.5f origin, measured from the other side.
                val rightArcTopLeft =
                    ((Float.fromBits((scope.g() shr 32).toInt()) - scope.V(40.5f)).toRawBits().toLong() shl 32) or
                            (0.5f.toRawBits().toLong() and 0xffffffffL)
                val rightArcWidth = scope.V(strokeWidthPair)
                val rightArcHeight = scope.V(strokeWidthPair)
                w0.e_2.j(
                    scope,
                    color,
                    270.0f,
                    90.0f,
                    rightArcTopLeft,
                    (rightArcWidth.toRawBits().toLong() shl 32) or (rightArcHeight.toRawBits().toLong() and 0xffffffffL),
                    0.0f,
                    w0.i_2(rowStrokeWidth, 0.0f, 0, 0, null, 30),
                    832
                )
                // The right vertical sits at width − V(0.5f). Like the left one, it starts at y =
                // V(rowRadius) and ends at the full height taken from the low word of g().
                val rightX = Float.fromBits((scope.g() shr 32).toInt()) - scope.V(inset)
                val rightTopY = scope.V(rowRadius)
                val rightStart = (rightX.toRawBits().toLong() shl 32) or (rightTopY.toRawBits().toLong() and 0xffffffffL)
                val rightX2 = Float.fromBits((scope.g() shr 32).toInt()) - scope.V(inset)
                val height2 = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                w0.e_2.p0(
                    scope,
                    color,
                    rightStart,
                    (rightX2.toRawBits().toLong() shl 32) or (height2.toRawBits().toLong() and 0xffffffffL),
                    rowStrokeWidth, 0, 496
                )
                Unit
            }

            // Case 3 has the same body as case 5, with locals renamed. Its rowRadius is again half
            // the stroke, not TableShape.cornerRadius.
            3 -> {
                // top, bottom and left edges
                val scope = param as w0.e_2
                val rowStrokeWidth = scope.V(1f)
                val height = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                val rowRadius = rowStrokeWidth / 2.0f
                val bottomY = height - rowRadius
                val topStart = (0.0f.toRawBits().toLong() shl 32) or (rowRadius.toRawBits().toLong() and 0xffffffffL)
                val topEnd = (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (rowRadius.toRawBits().toLong() and 0xffffffffL)
                w0.e_2.p0(scope, color, topStart, topEnd, rowStrokeWidth, 0, 496)
                w0.e_2.p0(
                    scope,
                    color,
                    (0.0f.toRawBits().toLong() shl 32) or (bottomY.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (bottomY.toRawBits().toLong() and 0xffffffffL),
                    rowStrokeWidth, 0, 496
                )
                w0.e_2.p0(
                    scope,
                    color,
                    (0.0f.toRawBits().toLong() shl 32) or (bottomY.toRawBits().toLong() and 0xffffffffL),
                    (0.0f.toRawBits().toLong() shl 32) or (rowRadius.toRawBits().toLong() and 0xffffffffL),
                    rowStrokeWidth, 0, 496
                )
                Unit
            }

            // Case 10 is the only branch that expects an android.content.Context rather than a
            // drawing scope. It returns whatever HelpCenterLoadingScreenKt.c returns.
            10 -> {
                HelpCenterLoadingScreenKt.c(color, param as Context)
            }

            // Case 8 builds one path and passes it with color to b0, instead of calling p0. The
            // end points run as a loop: from (0, height − V(12)) down to the bottom row, across to
            // width − V(12), and up to (width, height − V(12)). From there they go back along y =
            // height − V(4) and finish at the start point. Each j call gives a corner point before
            // its end point.
            8 -> {
                // bottom bar with rounded ends
                val scope = param as w0.e_2
                val path = u0.k_2.a()
                val width = Float.fromBits((scope.g() shr 32).toInt())
                val height = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                // Example: height 50, with V(12f) = 12 and V(4f) = 4, gives curveStartY = 38 and y
                // = 46. The return row then lies 4 above the bottom, and both sides rise to 38.
                val cornerRadiusValue = 12f
                val cornerRadius = scope.V(cornerRadiusValue)
                val cornerRadius2 = scope.V(4f)
                val curveStartY = height - cornerRadius
                path.h(0.0f, curveStartY)
                path.j(0.0f, height, scope.V(cornerRadiusValue), height)
                path.g(width - scope.V(cornerRadiusValue), height)
                path.j(width, height, width, curveStartY)
                val y = height - cornerRadius2
                path.j(width, y, width - scope.V(cornerRadiusValue), y)
                path.g(scope.V(cornerRadiusValue), y)
                path.j(0.0f, y, 0.0f, curveStartY)
                // b0 receives the path only after all points are added, so reordering the calls
                // above changes the outline it is given.
                w0.e_2.b0(scope, path, color, 0.0f, null, null, 60)
                Unit
            }

            // Case 6, identical to case 7, uses no inset. The two verticals sit exactly at x = 0
            // and x = width and span from y = 0 to the full height. Cases 14 and 15 pull them in
            // by V(0.5f).
            6 -> {
                // left and right edges
                val scope = param as w0.e_2
                val strokeWidth = scope.V(2f)
                // Both words are zero, so this packed pair is the top-left corner (0, 0).
                val origin = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val height = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                val leftEnd = (0.0f.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                w0.e_2.p0(scope, color, origin, leftEnd, strokeWidth, 0, 496)
                val rightStart = (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((scope.g() shr 32).toInt())
                val height2 = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                w0.e_2.p0(
                    scope,
                    color,
                    rightStart,
                    (width.toRawBits().toLong() shl 32) or (height2.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth, 0, 496
                )
                Unit
            }

            // Cases 9 and 13 pass color with the same w0.e_2 scope type that the local drawing
            // cases use.
            9 -> {
                AvatarIconKt.h(color, param as w0.e_2)
            }

            // Case 17 makes a single p0 call, along y = 0 from x = 0 to the full width, with
            // stroke width V(2f).
            17 -> {
                // top edge
                val scope = param as w0.e_2
                val strokeWidth = scope.V(2f)
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val end = (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL)
                w0.e_2.p0(scope, color, start, end, strokeWidth, 0, 496)
                Unit
            }

            // Case 14 differs from case 15 only in where the verticals start:
            // V(TableShape.cornerRadius) down instead of y = 0. Example: with V(cornerRadius) = 16
            // and height 80, each vertical spans y from 16 to 80.
            14 -> {
                // left and right edges starting below the rounded corners
                val scope = param as w0.e_2
                // BorderSizes.strokeWidth is read on each invocation, so this stroke follows its
                // current value.
                val strokeWidth = scope.V(BorderSizes.strokeWidth)
                val inset = 0.5f
                val leftX = scope.V(inset) + 0.0f
                val cornerRadius = TableShape.cornerRadius
                val leftTopY = scope.V(cornerRadius)
                val leftStart = (leftX.toRawBits().toLong() shl 32) or (leftTopY.toRawBits().toLong() and 0xffffffffL)
                val leftX2 = scope.V(inset) + 0.0f
                val height = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                val leftEnd = (leftX2.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                w0.e_2.p0(scope, color, leftStart, leftEnd, strokeWidth, 0, 496)
                val rightX = Float.fromBits((scope.g() shr 32).toInt()) - scope.V(inset)
                val rightTopY = scope.V(cornerRadius)
                val rightStart = (rightX.toRawBits().toLong() shl 32) or (rightTopY.toRawBits().toLong() and 0xffffffffL)
                val rightX2 = Float.fromBits((scope.g() shr 32).toInt()) - scope.V(inset)
                val height2 = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                w0.e_2.p0(
                    scope,
                    color,
                    rightStart,
                    (rightX2.toRawBits().toLong() shl 32) or (height2.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth, 0, 496
                )
                Unit
            }

            // Case 15 puts both verticals at V(0.5f) in from each side and runs them over the full
            // height, from y = 0.
            15 -> {
                // left and right edges
                val scope = param as w0.e_2
                val strokeWidth = scope.V(BorderSizes.strokeWidth)
                val inset = 0.5f
                val leftStart = ((scope.V(inset) + 0.0f).toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL)
                val leftX = scope.V(inset) + 0.0f
                val height = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                val leftEnd = (leftX.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                w0.e_2.p0(scope, color, leftStart, leftEnd, strokeWidth, 0, 496)
                val rightStart =
                    ((Float.fromBits((scope.g() shr 32).toInt()) - scope.V(inset)).toRawBits().toLong() shl 32) or
                            (0.0f.toRawBits().toLong() and 0xffffffffL)
                val rightX = Float.fromBits((scope.g() shr 32).toInt()) - scope.V(inset)
                val height2 = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                w0.e_2.p0(
                    scope,
                    color,
                    rightStart,
                    (rightX.toRawBits().toLong() shl 32) or (height2.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth, 0, 496
                )
                Unit
            }

            // Case 16 casts param to w0.c_2 and also casts the same object to
            // androidx.compose.ui.node.i_2, so param must be both types. a() runs before p0; per
            // the comment above, this order puts the content beneath the line. The line sits at x
            // = V(1f), from y = 0 to the height.
            16 -> {
                // content first, then a vertical line over its left side
                val scope = param as w0.c_2
                val width = scope as androidx.compose.ui.node.i_2
                width.a()
                val lineOffset = 1f
                val start = ((width.V(lineOffset) + 0.0f).toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL)
                val x = width.V(lineOffset) + 0.0f
                // The height comes from g() on the b property, not from g() on the scope as in the
                // other cases.
                val height = Float.fromBits((width.b.g() and 0xffffffffL).toInt())
                val end = (x.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                val strokeWidth = width.V(2f)
                w0.e_2.p0(scope, color, start, end, strokeWidth, 0, 496)
                Unit
            }

            7 -> {
                // left and right edges
                val scope = param as w0.e_2
                val strokeWidth = scope.V(2f)
                val origin = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val height = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                val leftEnd = (0.0f.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                w0.e_2.p0(scope, color, origin, leftEnd, strokeWidth, 0, 496)
                val rightStart = (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((scope.g() shr 32).toInt())
                val height2 = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                w0.e_2.p0(
                    scope,
                    color,
                    rightStart,
                    (width.toRawBits().toLong() shl 32) or (height2.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth, 0, 496
                )
                Unit
            }

            // Cases 4 and 0 share one body. They draw the same two rows as cases 1, 2, 3 and 5,
            // but the joining segment is at x = width, from bottomY up to halfStroke. So the left
            // side is the one left open.
            4 -> {
                // top, bottom and right edges
                val scope = param as w0.e_2
                val strokeWidth = scope.V(1f)
                val height = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                val halfStroke = strokeWidth / 2.0f
                val bottomY = height - halfStroke
                val topStart = (0.0f.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                val topEnd = (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                w0.e_2.p0(scope, color, topStart, topEnd, strokeWidth, 0, 496)
                w0.e_2.p0(
                    scope,
                    color,
                    (0.0f.toRawBits().toLong() shl 32) or (bottomY.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (bottomY.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth, 0, 496
                )
                w0.e_2.p0(
                    scope,
                    color,
                    (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (bottomY.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (halfStroke.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth, 0, 496
                )
                Unit
            }

            // Case 0 passes exactly the same coordinates and stroke as case 4.
            0 -> {
                // top, bottom and right edges
                val scope = param as w0.e_2
                val strokeWidth = scope.V(1f)
                val height = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                val halfStroke = strokeWidth / 2.0f
                val bottomY = height - halfStroke
                val topStart = (0.0f.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                val topEnd = (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                w0.e_2.p0(scope, color, topStart, topEnd, strokeWidth, 0, 496)
                w0.e_2.p0(
                    scope,
                    color,
                    (0.0f.toRawBits().toLong() shl 32) or (bottomY.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (bottomY.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth, 0, 496
                )
                w0.e_2.p0(
                    scope,
                    color,
                    (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (bottomY.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (halfStroke.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth, 0, 496
                )
                Unit
            }

            // Case 13 passes color and the w0.e_2 scope on unchanged and returns the function's
            // result.
            13 -> {
                TextBlockKt.h(color, param as w0.e_2)
            }

            // Case 12 is the only branch expecting n0.o_2.
            12 -> {
                TeamPresenceComponentKt.e(color, param as n0.o_2)
            }

            // Case 11 casts to androidx.compose.ui.draw.c_2 before handing over to
            // TeamPresenceComponentKt.d.
            11 -> {
                TeamPresenceComponentKt.d(color, param as androidx.compose.ui.draw.c_2)
            }

            // Case 2 matches cases 1, 3 and 5. Here density holds height minus half the stroke,
            // which is the y of the bottom row.
            2 -> {
                // top, bottom and left edges
                val scope = param as w0.e_2
                val width = scope.V(1f)
                val height = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                val halfStroke = width / 2.0f
                val density = height - halfStroke
                val topStart = (0.0f.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                val topEnd = (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                w0.e_2.p0(scope, color, topStart, topEnd, width, 0, 496)
                w0.e_2.p0(
                    scope,
                    color,
                    (0.0f.toRawBits().toLong() shl 32) or (density.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (density.toRawBits().toLong() and 0xffffffffL),
                    width, 0, 496
                )
                w0.e_2.p0(
                    scope,
                    color,
                    (0.0f.toRawBits().toLong() shl 32) or (density.toRawBits().toLong() and 0xffffffffL),
                    (0.0f.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL),
                    width, 0, 496
                )
                Unit
            }

            // Case 1 has the same coordinates as case 2. Example: if V(1f) gives 3 and the height
            // is 60, the rows fall at y = 1.5 and y = 58.5.
            1 -> {
                // top, bottom and left edges
                val scope = param as w0.e_2
                val width = scope.V(1f)
                val height = Float.fromBits((scope.g() and 0xffffffffL).toInt())
                val halfStroke = width / 2.0f
                val density = height - halfStroke
                val topStart = (0.0f.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                val topEnd = (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                w0.e_2.p0(scope, color, topStart, topEnd, width, 0, 496)
                w0.e_2.p0(
                    scope,
                    color,
                    (0.0f.toRawBits().toLong() shl 32) or (density.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((scope.g() shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (density.toRawBits().toLong() and 0xffffffffL),
                    width, 0, 496
                )
                w0.e_2.p0(
                    scope,
                    color,
                    (0.0f.toRawBits().toLong() shl 32) or (density.toRawBits().toLong() and 0xffffffffL),
                    (0.0f.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL),
                    width, 0, 496
                )
                Unit
            }

            else -> color
        }
    }
}
