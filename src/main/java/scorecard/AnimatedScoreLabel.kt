/*
 * Renders an integer score as text in the given textStyle, with the text and color chosen by
 * variant. Variant 0 shows a signed score colored by its sign, using the ThemeColors read through
 * LocalThemeColors. Every other variant shows the value in parentheses in the count color. Both
 * branches pass text, color, textStyle and the composer to L0_2.b and return Unit.
 */
package scorecard

import kotlin.jvm.functions.Function4
import V0.F_2
import androidx.compose.material3.L0_2
import androidx.compose.runtime.d_2
import b0.h_2
import format.TextFormats
import helpers.StringResourceHelper
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import util.AppendUtils

class AnimatedScoreLabel(
    val textStyle: F_2,
    val variant: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, value: Any?, rawComposer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                // The Number is truncated to Int, so 2.7 becomes 2, and a non-Number value throws
                // ClassCastException.
                val intValue = (value as Number).toInt()
                val composer = rawComposer as h_2
                // Zero shows as E and positives go through TextFormats.withPrefix with a plus
                // sign. Negatives keep the minus sign from toString, so -2 shows as -2.
                val text = when {
                    intValue == 0 -> "E"
                    intValue > 0 -> TextFormats.withPrefix(intValue, "+")
                    else -> intValue.toString()
                }
                // Color follows the same three-way sign split as the text. The positive branch
                // asks ThemeColors for positiveScoreColor, while the zero and negative branches
                // pass ThemeColors and the composer to helper functions.
                val color = when {
                    intValue > 0 -> {
                        val composerImpl = composer as d_2
                        composerImpl.Y(855852280)
                        composerImpl.Y(1576339633)
                        val colors = composerImpl.k(LocalThemeColors) as ThemeColors
                        composerImpl.p(false)
                        val positive = colors.positiveScoreColor()
                        composerImpl.p(false)
                        positive
                    }

                    intValue < 0 -> {
                        val composerImpl = composer as d_2
                        composerImpl.Y(855952534)
                        composerImpl.Y(1576339633)
                        StringResourceHelper.negativeScoreColor(
                            composerImpl,
                            false,
                            composerImpl.k(LocalThemeColors) as ThemeColors,
                            false
                        )
                    }

                    else -> {
                        val composerImpl = composer as d_2
                        composerImpl.Y(856031615)
                        composerImpl.Y(1576339633)
                        AppendUtils.evenScoreColor(
                            composerImpl,
                            false,
                            composerImpl.k(LocalThemeColors) as ThemeColors,
                            false
                        )
                    }
                }
                L0_2.b(
                    text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65530
                )
                return Unit
            }

            else -> {
                val intValue = (value as Number).toInt()
                val composer = rawComposer as h_2
                // Other variants wrap the integer in parentheses, so 4 shows as (4) and -1 as
                // (-1), always in countTextColor.
                val text = "($intValue)"
                val composerImpl = composer as d_2
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(LocalThemeColors) as ThemeColors
                composerImpl.p(false)
                L0_2.b(
                    text, null, colors.countTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65530
                )
                return Unit
            }
        }
    }
}
