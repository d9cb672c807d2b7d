/*
 * Renders a lazy-list sticky header as a full-width row drawn with the theme's headerBackground
 * colour. The row holds a weighted title text, an unweighted element built from a 16f modifier,
 * and a weighted box containing an icon. Theme colours come from LocalThemeColors and the title
 * style from AppTypography.headerTitleStyle. The row and the box are each opened with c0() and
 * filled with measure policy, locals, key hash and modifier. The two p(true) calls at the end pair
 * with those openings in reverse order.
 */
package app.ui.upgrade

import D.Q_2
import S3.j
import W.C0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import b0.h_2
import n0.l_2
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import u0.L_2
import u0.r_2

object StickyHeaderContent : (androidx.compose.foundation.lazy.b_2, Int, h_2, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.b_2, index: Int, composer: h_2, changed: Int) {
        // Here the mask is 0x81 and the expected value is 128, so B() is reached only when bit
        // 0x80 is set and bit 0x01 is clear. For example, 128 passes but 129 does not. The index
        // argument is never read.
        if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.d_2).B()) {
            (composer as androidx.compose.runtime.d_2).R()
        } else {
            val modifier = l_2.b
            // Weights 7.0f for the title and 1.0f for the icon box share the row's remaining width
            // 7:1. For example, 320 left over gives 280 to the title and 40 to the box.
            val iconWeight = 1.0f
            val fillWidth = t_2.d(modifier, 1.0f)
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.Y(1576339633)
            val themeColorsLocal = LocalThemeColors.local
            val headerColors = composerImpl.k(themeColorsLocal) as ThemeColors
            composerImpl.p(false)
            // The first theme read supplies headerBackground for the row; the title text later
            // makes its own read of the same local.
            val rowModifier = androidx.compose.foundation.layout.a_2.r(24f, 12f,
                    androidx.compose.foundation.d_2.e(fillWidth, headerColors.headerBackground, L_2.a))
            val centerVertically = n0.c_2.l
            val rowMeasurePolicy = Q_2.a(androidx.compose.foundation.layout.c_2.a, centerVertically, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterialized = androidx.compose.ui.b_2.c(composer, rowModifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            // Row node: create it on first composition, reuse it afterwards
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.r(setMeasurePolicy, composer, rowMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.r(setLocals, composer, rowLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                p2.a_2.y(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.d_2.d
            androidx.compose.runtime.e_2.r(setModifier, composer, rowMaterialized)
            val titleWeight = 7.0f
            // With the constant 7.0f the check passes and the clamp on the next line keeps 7.0f.
            // The rule both enforce is that a weight must be above zero and no larger than
            // Float.MAX_VALUE.
            if (!(7.0f > 0.0)) {
                E.a_2.a("invalid weight; must be greater than zero")
            }
            val titleWeightElement = LayoutWeightElement(true, if (7.0f > Float.MAX_VALUE) Float.MAX_VALUE else titleWeight)
            val title = j.J(composer, 2131886724)
            val typographyLocal = U0_2.a
            val titleStyle = AppTypography.headerTitleStyle(composerImpl.k(typographyLocal) as C0_2)
            composerImpl.Y(1576339633)
            val titleColors = composerImpl.k(themeColorsLocal) as ThemeColors
            composerImpl.p(false)
            // The title uses the weight element as its modifier, headerText as its colour, f1.j(2)
            // in the ninth slot and 1 in the thirteenth; the remaining slots get 0, 0L, null or
            // false.
            L0_2.b(title, titleWeightElement, titleColors.headerText, 0L, null, null, 0L, null, f1.j(2), 0L, 0, false, 1, 0, null, titleStyle, composer, 0,
                    3072, 56824)
            // The 16f element between the title and the box has no weight element, so it is not
            // part of the 7:1 split.
            j.m(composer, t_2.r(modifier, 16f))
            if (!(1.0f > 0.0)) {
                E.a_2.a("invalid weight; must be greater than zero")
            }
            val iconWeightElement = LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else iconWeight)
            // The box's only modifier is the icon weight element, so its width comes from the 1.0f
            // share.
            val boxMeasurePolicy = androidx.compose.foundation.layout.f_2.d(n0.c_2.b, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxMaterialized = androidx.compose.ui.b_2.c(composer, iconWeightElement)
            // Box node holding the icon
            composerImpl.c0()
            if (composerImpl.O) {
                // The nodeFactory read for the row is reused to create the box node.
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            androidx.compose.runtime.e_2.r(setMeasurePolicy, composer, boxMeasurePolicy)
            androidx.compose.runtime.e_2.r(setLocals, composer, boxLocals)
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                p2.a_2.y(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.r(setModifier, composer, boxMaterialized)
            val iconModifier = androidx.compose.foundation.layout.h_2.a.a(modifier, n0.c_2.f)
            // The icon is aligned inside the box with n0.c_2.f. It is given the fixed value r_2.k,
            // where the footer passes a theme colour.
            androidx.compose.material3.Q_2.b(jl.l_2.E(2131231233, composer, 0), null, iconModifier, r_2.k, composer, 3120, 0)
            // The first p(true) pairs with the box's c0() and the second with the row's, so the
            // icon is emitted inside the box and the box inside the row.
            composerImpl.p(true)
            composerImpl.p(true)
        }
    }
}
