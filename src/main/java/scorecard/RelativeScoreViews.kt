/*
 * Renders a hole's label text over a background drawn by a remembered kind 0 DrawBehindLambda,
 * which draws the score type's shape in its background color. relativeScore reads hole, theme and
 * scoreType from the HoleScoreState and builds a full-width modifier with the draw-behind lambda
 * and the padding. It then picks the text and its color, and an empty hole falls back to showing 1
 * in the placeholder color. On exit it registers RelativeScoreRecompose with the same arguments on
 * the scope returned by t(), when that scope is non-null.
 */
package scorecard

import kotlin.jvm.functions.Function1
import W.C0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import androidx.compose.runtime.d_2
import b0.h_2
import f1.j
import n0.l_2
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import util.AppendUtils

/**
 * Displays the relative score label.
 */
object RelativeScoreViews {

    /**
     * Displays the relative score label over the shape drawn for its score type.
     *
     * @param state The current state of the hole score.
     * @param padding The padding value for the label.
     */
    @JvmStatic
    fun relativeScore(state: HoleScoreState, padding: Float, composer: h_2, changed: Int) {
        val hole = state.hole
        val theme = state.theme
        // The scoreType is held under the name colors, and for the theme it supplies both
        // backgroundColor and textColor.
        val colors = state.scoreType
        val composerImpl = composer as d_2
        composerImpl.a0(-1328671378)
        // dirty is 4 when g(state) is true and 2 otherwise, ORed with changed. Taking the R() path
        // needs (dirty and 0x13) == 18 and B() true, so with changed = 16 and g false, dirty is 18
        // and B() decides.
        val dirty = (if (composerImpl.g(state)) 4 else 2) or changed
        if ((dirty and 0x13) == 18 && composerImpl.B()) {
            composerImpl.R()
        } else {
            val backgroundColor = colors.backgroundColor(theme, composerImpl)
            val fillWidth = t_2.d(l_2.b, 1f)
            composerImpl.Y(1902619856)
            // Non-short-circuit: the color is always compared with the remembered one
            val invalid = ((dirty and 0xe) == 4) or composerImpl.f(backgroundColor)
            var remembered = composerImpl.L()
            if (invalid || remembered === b0.g_2.a) {
                remembered = DrawBehindLambda(state, backgroundColor, 0)
                composerImpl.j0(remembered)
            }
            val drawBehind = remembered as Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit>
            composerImpl.p(false)
            val modifier = androidx.compose.foundation.layout.a_2.s(
                androidx.compose.ui.draw.a_2.b(fillWidth, drawBehind),
                0f,
                padding,
                1
            )
            // An empty hole shows 1 and takes the placeholder color below, so the label text is
            // never empty.
            val holeNumber = if (hole.length == 0) "1" else hole
            val textStyle = AppTypography.labelStyle(composerImpl.k(U0_2.a) as C0_2)
            val color: Long
            if (hole.length == 0) {
                composerImpl.Y(-1146496118)
                composerImpl.Y(1576339633)
                color = AppendUtils.placeholderColor(
                    composerImpl,
                    false,
                    composerImpl.k(LocalThemeColors) as ThemeColors,
                    false
                )
            } else {
                composerImpl.Y(-1146433808)
                color = colors.textColor(theme, composerImpl)
                composerImpl.p(false)
            }
            L0_2.b(
                holeNumber, modifier, color, 0L, null, null, 0L, null, j(3), 0L, 0, false, 0, 0, null,
                textStyle, composerImpl, 0, 0, 65016
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            // The stored RelativeScoreRecompose keeps state, padding and the caller's original
            // changed value, not dirty.
            scope.d = RelativeScoreRecompose(state, padding, changed)
        }
    }
}
