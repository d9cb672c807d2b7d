/*
 * Maps each integer mode to one single-argument callback. The input is cast to the type that mode
 * expects, then configured, transformed or only type-checked. Modes 0, 1, 8 and the fallback hand
 * builders or scopes to setup calls and return Unit. Modes 2, 3, 9–16 and 22–27 return a derived
 * value, and modes 4 and 5 draw clipped halves. An input of the wrong type fails at the first
 * cast, and any mode above 28 takes the fallback branch.
 */
package app.network

import app.composables.ComposableSingletons
import app.scorecard.rating.RatingState
import coil3.compose.AsyncImagePainter
import com.fenvilin.android.data.disc.DiscDataWrapper
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.navigation.ScorecardEntryPlayer
import com.fenvilin.android.networking.api.events.models.EventPlayer
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import descriptors.DescriptorLambda
import transitions.ContentTransitions

class DispatchLambda(val mode: Int) : Si.k_2 {
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> {
            // Sets five flags to true and b to false on the builder, then returns Unit.
            val builder = input as Rk.g_2
            builder.e = true
            builder.d = true
            builder.c = true
            builder.b = false
            builder.a = true
            builder.g = true
            Unit
        }
        1 -> {
            val builder = input as Ok.a_2
            // Registers five JSON element names in a fixed order, each paired with a descriptor
            // from DescriptorLambda modes 16 through 20.
            Ok.a_2.b(builder, "JsonPrimitive", Rk.o_2(DescriptorLambda(16)))
            Ok.a_2.b(builder, "JsonNull", Rk.o_2(DescriptorLambda(17)))
            Ok.a_2.b(builder, "JsonLiteral", Rk.o_2(DescriptorLambda(18)))
            Ok.a_2.b(builder, "JsonObject", Rk.o_2(DescriptorLambda(19)))
            Ok.a_2.b(builder, "JsonArray", Rk.o_2(DescriptorLambda(20)))
            Unit
        }
        2 -> {
            val entry = input as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as Rk.l_2
            val builder = StringBuilder()
            // Sk.w_2.a writes the key into the builder first, and the value's string form follows
            // a colon.
            Sk.w_2.a(key, builder)
            builder.append(':').append(value).toString()
        }
        3 -> {
            // Eight hex digits of the value
            val value = input as Int
            val format = ik.g_2.e
            ik.d_2.a
            // The format flag a chooses uppercase digits, so 255 gives 000000FF with it set and
            // 000000ff without it.
            val digits = if (format.a) "0123456789ABCDEF" else "0123456789abcdef"
            if (format.c.b) {
                // Each nibble is picked by shifting from 28 down to 0, so the most significant
                // digit comes first.
                String(
                    charArrayOf(
                        digits[value shr 28 and 0xf], digits[value shr 24 and 0xf],
                        digits[value shr 20 and 0xf], digits[value shr 16 and 0xf],
                        digits[value shr 12 and 0xf], digits[value shr 8 and 0xf],
                        digits[value shr 4 and 0xf], digits[value and 0xf]
                    )
                )
            } else {
                val affixLength = 0L
                val longValue = value.toLong()
                // With every affix length at zero, length is 8, so the range check passes and an
                // eight-character array is allocated.
                val length = affixLength + affixLength + 8 + affixLength
                if (0L > length || length > 2147483647L) {
                    throw IllegalArgumentException(
                        "The resulting string length is too big: " + X0.b_2.i0(10, length)
                    )
                }
                val size = length.toInt()
                val chars = CharArray(size)
                var count = 0
                var position = 0
                var shift = 32
                // The shift starts at 32 and drops by 4 before each read, covering 28, 24 and so
                // on down to 0, the same order as the other branch.
                while (count < 8) {
                    shift -= 4
                    chars[position] = digits[(longValue shr shift and 0xfL).toInt()]
                    count++
                    position++
                }
                // After eight passes position equals size, so the whole array becomes the string.
                if (position == size) String(chars) else ik.t_2.R(chars, 0, position)
            }
        }
        4 -> {
            // Draws the content clipped to its left half
            val scope = input as w0.c_2
            val node = scope as androidx.compose.ui.node.i_2
            // The width is stored as float bits in the high 32 bits of the packed value, so a
            // width of 200f gives a halfWidth of 100f.
            val halfWidth = Float.fromBits((node.b.g() shr 32).toInt()) / 2.0f
            // The height is stored in the low 32 bits of the packed value.
            val height = Float.fromBits((0xffffffffL and node.g()).toInt())
            val drawContext = node.e0()
            val savedSize = drawContext.t()
            drawContext.o().c()
            // The finally block passes savedSize, taken before drawing, to p2.a_2.A even if
            // node.a() throws.
            try {
                (drawContext.c as p7.A_2).m(0.0f, 0.0f, halfWidth, height, 1)
                node.a()
            } finally {
                p2.a_2.A(drawContext, savedSize)
            }
            Unit
        }
        5 -> {
            // Draws the content clipped to its right half
            val scope = input as w0.c_2
            val node = scope as androidx.compose.ui.node.i_2
            // The clip spans from halfWidth to the full width, so a width of 200f covers 100f to
            // 200f at full height.
            val halfWidth = Float.fromBits((node.b.g() shr 32).toInt()) / 2.0f
            val width = Float.fromBits((node.g() shr 32).toInt())
            val height = Float.fromBits((0xffffffffL and node.g()).toInt())
            val drawContext = node.e0()
            val savedSize = drawContext.t()
            drawContext.o().c()
            try {
                (drawContext.c as p7.A_2).m(halfWidth, 0.0f, width, height, 1)
                node.a()
            } finally {
                p2.a_2.A(drawContext, savedSize)
            }
            Unit
        }
        6 -> {
            // Modes 6, 7, 17–20 and 28 only check the input's type and return Unit.
            input as t0.d_2
            Unit
        }
        7 -> {
            input as String
            Unit
        }
        8 -> {
            val builder = input as r3.H_2
            // Targets the Scoring screen class with d set to -1. f is first cleared, then
            // overwritten with the options flag, which is true.
            builder.h = ComposeScreens.Scorecard.Scoring::class
            builder.d = -1
            builder.f = false
            val popUpOptions = r3.U()
            popUpOptions.a = true
            builder.f = popUpOptions.a
            builder.g = popUpOptions.b
            Unit
        }
        // Modes 9–12 return the negated integer, so 40 becomes -40.
        9 -> -(input as Int)
        10 -> -(input as Int)
        11 -> -(input as Int)
        12 -> -(input as Int)
        // Modes 13 and 14 halve with integer division, which truncates toward zero: 7 gives 3 and
        // -7 gives -3.
        13 -> (input as Int) / 2
        14 -> (input as Int) / 2
        15 -> {
            // Modes 15 and 21 ignore the transition scope and return the shared default transform.
            input as androidx.compose.animation.c_2
            ContentTransitions.defaultTransform
        }
        16 -> {
            // Mode 16 returns the integer unchanged.
            val value = input as Int
            value
        }
        17 -> {
            input as RatingState
            Unit
        }
        18 -> {
            input as String
            Unit
        }
        19 -> {
            input as RatingState
            Unit
        }
        20 -> {
            input as ScorecardHoleThrow.LandingZone
            Unit
        }
        21 -> {
            input as androidx.compose.animation.c_2
            ContentTransitions.defaultTransform
        }
        22 -> (input as ScorecardEntryPlayer).name
        23 -> (input as EventPlayer.TeamRegistrant.User).name
        24 -> (input as DiscDataWrapper).disc.fullDisplayName
        25 -> (input as DiscDataWrapper).disc.sortName
        // The count is negated, so 5 becomes -5 and ascending order on this key puts the largest
        // counts first.
        26 -> (input as DiscDataWrapper).count * -1
        27 -> (input as DiscDataWrapper).disc.sortName
        28 -> {
            input as AsyncImagePainter.State.Error
            Unit
        }
        else -> {
            // Adds five items in this order, each with a null key and the same trailing argument
            // of 3.
            val lazyScope = input as androidx.compose.foundation.lazy.e_2
            androidx.compose.foundation.lazy.e_2.f(lazyScope, null, ComposableSingletons.identity, 3)
            androidx.compose.foundation.lazy.e_2.f(lazyScope, null, ComposableSingletons.currentSongTitle, 3)
            androidx.compose.foundation.lazy.e_2.f(lazyScope, null, ComposableSingletons.currentSongSubtitle, 3)
            androidx.compose.foundation.lazy.e_2.f(lazyScope, null, ComposableSingletons.currentHole, 3)
            androidx.compose.foundation.lazy.e_2.f(lazyScope, null, ComposableSingletons.currentHoleScore, 3)
            Unit
        }
    }
}
