/*
 * Draws score shapes and boxes, or runs one database query, behind a single Function1 that
 * switches on kind. Kind 0 draws the shape for a HoleScoreState's score type in the given color.
 * Kind 1 passes the Long field to ScorecardDao_Impl.queryUnfinishedStaleScorecards and returns its
 * result, and kinds 2 and 3 delegate to Intercom SDK functions. Any other kind draws a rounded
 * rectangle with the given style. Payload and receiver are cast to the types each kind expects, so
 * a mismatched pair throws ClassCastException.
 */
package scorecard

import kotlin.jvm.functions.Function1
import b0.n0_2
import com.fenvilin.android.data.scorecard.ScorecardDao_Impl
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt
import p7.A_2
import u0.h_2
import w0.e_2
import w0.i_2

class DrawBehindLambda(
    val color: Long,
    val payload: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * This constructor takes payload before color, the order RelativeScoreViews uses when it
     * builds a kind 0 instance.
     */
    constructor(payload: Any?, color: Long, kind: Int) : this(color, payload, kind)

    override fun invoke(receiver: Any?): Any? {
        val c = color
        when (kind) {
            0 -> {
                val state = payload as HoleScoreState
                val drawScope = receiver as e_2
                // The shape enum's ordinal picks the branch: ordinal 3 leaves the area empty, and
                // an unknown ordinal throws NoWhenBranchMatchedException.
                val ordinal = state.scoreType.shape(state.theme).ordinal
                when (ordinal) {
                    0 -> {
                        e_2.R(drawScope, c, 0f, 0L, null, 0, 126)
                    }

                    1 -> {
                        // Square as tall as the area, centered horizontally
                        val height = Float.fromBits((drawScope.g() and 0xFFFFFFFFL).toInt())
                        val side = Float.fromBits((drawScope.g() and 0xFFFFFFFFL).toInt())
                        // Two floats are packed into one Long, the first in the high 32 bits and
                        // the second in the low 32 bits. Size, topLeft and cornerRadius all use
                        // this layout, and both corner radius components come from
                        // drawScope.V(2f).
                        val size = (height.toRawBits().toLong() shl 32) or
                                (side.toRawBits().toLong() and 0xFFFFFFFFL)
                        val left = Float.fromBits((drawScope.g() shr 32).toInt()) / 2f -
                                Float.fromBits((drawScope.g() and 0xFFFFFFFFL).toInt()) / 2f
                        val topLeft = (left.toRawBits().toLong() shl 32) or
                                (0f.toRawBits().toLong() and 0xFFFFFFFFL)
                        val w = drawScope.V(2f)
                        val h = drawScope.V(2f)
                        val cornerRadius = (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xFFFFFFFFL)
                        e_2.D0(
                            drawScope,
                            c,
                            topLeft,
                            size,
                            cornerRadius,
                            null,
                            240
                        )
                    }

                    2 -> {
                        // Square inset by 2dp and rotated 45 degrees about the center
                        val inset = drawScope.V(2f)
                        val center = drawScope.q0()
                        val drawContext = drawScope.e0()
                        // The value read from drawContext.t() is passed back to p2.a_2.A in the
                        // finally block, so that call runs even if the rotated drawing throws.
                        val previousSize = drawContext.t()
                        drawContext.o().c()
                        try {
                            (drawContext.c as A_2).z(45f, center)
                            // Each side is the low-bits float minus the inset, and topLeft moves
                            // the centered position by half the inset on both axes. With 100 high,
                            // 40 low and an inset of 4, the square is 36 by 36 at (32, 2).
                            val sideX = Float.fromBits((drawScope.g() and 0xFFFFFFFFL).toInt()) - inset
                            val sideY = Float.fromBits((drawScope.g() and 0xFFFFFFFFL).toInt()) - inset
                            val size = (sideX.toRawBits().toLong() shl 32) or
                                    (sideY.toRawBits().toLong() and 0xFFFFFFFFL)
                            val left = Float.fromBits((drawScope.g() shr 32).toInt()) / 2f -
                                    Float.fromBits((drawScope.g() and 0xFFFFFFFFL).toInt()) / 2f
                            val halfInset = inset / 2f
                            val topLeft = ((left + halfInset).toRawBits().toLong() shl 32) or
                                    (halfInset.toRawBits().toLong() and 0xFFFFFFFFL)
                            val radiusX = drawScope.V(2f)
                            val radiusY = drawScope.V(2f)
                            val cornerRadius = (radiusX.toRawBits().toLong() shl 32) or
                                    (radiusY.toRawBits().toLong() and 0xFFFFFFFFL)
                            e_2.D0(
                                drawScope,
                                c,
                                topLeft,
                                size,
                                cornerRadius,
                                null,
                                240
                            )
                        } finally {
                            p2.a_2.A(drawContext, previousSize)
                        }
                    }

                    3 -> {
                        // Nothing is drawn
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }

            1 -> {
                val dao = payload as ScorecardDao_Impl
                val connection = receiver as L3.a_2
                // Here the Long field is not a color but the first argument to the DAO query,
                // whose result is returned instead of Unit.
                return ScorecardDao_Impl.queryUnfinishedStaleScorecards(color, dao, connection)
            }

            2 -> {
                val state = payload as n0_2
                val drawScope = receiver as e_2
                return TypingIndicatorKt.d(color, state, drawScope)
            }

            3 -> {
                val h = payload as h_2
                val drawScope = receiver as e_2
                return TeamPresenceComponentKt.h(h, color, drawScope)
            }

            else -> {
                val style = payload as i_2
                val drawScope = receiver as e_2
                // Both corner radius components share drawScope.V(23f), while topLeft and size are
                // passed as 0L and style goes through as given.
                val radius = drawScope.V(23f)
                val cornerRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xFFFFFFFFL)
                e_2.D0(drawScope, c, 0L, 0L, cornerRadius, style, 230)
                return Unit
            }
        }
    }
}
