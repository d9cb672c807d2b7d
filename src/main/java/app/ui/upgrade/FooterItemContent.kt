/*
 * Renders one footer item of a lazy list as a column that fills the width and centres its children
 * horizontally: an icon, a title text and a body text. Colours are read from LocalThemeColors and
 * text styles are built by AppTypography from the U0_2.a typography. The single invoke either
 * takes the early R() branch or opens the column node with c0(). It then writes the measure
 * policy, locals, key hash and modifier into that node, emits the three children, and ends with
 * p(true).
 */
package app.ui.upgrade

import Ac.v_2
import D.m_2
import W.C0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import b0.h_2
import n0.l_2
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors

object FooterItemContent : (androidx.compose.foundation.lazy.b_2, h_2, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.b_2, composer: h_2, changed: Int) {
        // The masked test is true only when bit 0x10 of changed is set and bit 0x01 is clear. For
        // example, changed = 16 gives 16 & 0x11 = 16 and goes on to B(), while 17 gives 17 and 0
        // gives 0, and both of those go straight to building the column.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
            (composer as androidx.compose.runtime.d_2).R()
        } else {
            val modifier = l_2.b
            val columnModifier = androidx.compose.foundation.layout.a_2.r(12f, 40f, t_2.d(modifier, 1.0f))
            val centerHorizontally = n0.c_2.o
            val columnMeasurePolicy = m_2.a(androidx.compose.foundation.layout.c_2.c, centerHorizontally, composer, 48)
            val composerImpl = composer as androidx.compose.runtime.d_2
            // The key hash, locals and materialized modifier are all read before c0() opens the
            // node, because the writes below store exactly these values into it.
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnMaterialized = androidx.compose.ui.b_2.c(composer, columnModifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            // Column node: create it on first composition, reuse it afterwards
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, columnMeasurePolicy)
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, columnLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written on the creating pass, or when L() no longer equals the hash
            // read before the node was opened; otherwise the stored value is left alone.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                p2.a_2.y(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, columnMaterialized)
            val iconModifier = t_2.r(modifier, 100f)
            val icon = jl.l_2.E(2131231138, composer, 0)
            // Each read of LocalThemeColors is bracketed by Y(1576339633) and p(false). The same
            // bracket with the same key is repeated before the title and body reads.
            composerImpl.Y(1576339633)
            val themeColorsLocal = LocalThemeColors.local
            val iconColors = composerImpl.k(themeColorsLocal) as ThemeColors
            composerImpl.p(false)
            androidx.compose.material3.Q_2.b(icon, null, iconModifier, iconColors.footerIcon, composer, 432, 0)
            val spacing = 8f
            // The title and body strings both come from v_2.n with the same base modifier and the
            // 8f spacing; only the resource id differs.
            val title = v_2.n(modifier, spacing, composer, 2131888831, composer)
            val typographyLocal = U0_2.a
            val titleStyle = AppTypography.footerTitleStyle(composerImpl.k(typographyLocal) as C0_2)
            composerImpl.Y(1576339633)
            val titleColors = composerImpl.k(themeColorsLocal) as ThemeColors
            composerImpl.p(false)
            // Only the title colour footerTitleText and titleStyle are supplied; every other slot
            // gets 0, 0L, null or false.
            L0_2.b(title, null, titleColors.footerTitleText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
            val body = v_2.n(modifier, spacing, composer, 2131888830, composer)
            val bodyStyle = AppTypography.footerBodyStyle(composerImpl.k(typographyLocal) as C0_2)
            composerImpl.Y(1576339633)
            val bodyColors = composerImpl.k(themeColorsLocal) as ThemeColors
            composerImpl.p(false)
            // The body differs from the title in two places: f1.j(3) in the ninth argument slot,
            // and 65018 instead of 65530 as the final value.
            L0_2.b(body, null, bodyColors.footerBodyText, 0L, null, null, 0L, null, f1.j(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                    65018)
            // This p(true) pairs with the c0() that opened the column, and comes after all three
            // children have been emitted.
            composerImpl.p(true)
        }
    }
}
