/*
 * Builds the rows of a lazy upgrade list, with each row chosen by an index fixed when the instance
 * is made. The framework calls invoke with the item scope, a composer and a flags value, and
 * invoke emits one of four kinds of row: a heading text, a fixed-height spacer, a surface-colored
 * box holding a section header, or a full-width row holding either a logo image or a caption and a
 * button. The companion holds twelve shared instances, one for each index from 0 to 11. Theme
 * colors and typography are read through the composer while the row is being emitted, so each row
 * follows the current theme.
 */
package app.players.screen

import androidx.compose.foundation.lazy.LazyItemScope
import com.fenvilin.android.R
import components.Widgets
import theme.AppColors
import app.theme2.AppTypography
import theme.ThemeLocals
import ui.ComposeHelpers

/**
 * The index is the only state, so two instances with the same index draw the same row, and any
 * index other than 0 to 10 falls into the else branch.
 */
class UpgradeListItems(val index: Int) : Function3<LazyItemScope, b0.h_2, Int, Unit> {

    /**
     * Each row kind is needed only once because invoke reads nothing but index, so these instances
     * can be shared across recompositions.
     */
    companion object {
        val titleItem = UpgradeListItems(0)
        val spacer8Item = UpgradeListItems(1)
        val spacer24Item = UpgradeListItems(2)
        /**
         * Index 3 draws the same 24-high spacer as index 2, but it is a separate instance.
         */
        val spacer24bItem = UpgradeListItems(3)
        val spacer12Item = UpgradeListItems(4)
        val planDetailsItem = UpgradeListItems(5)
        val spacer30Item = UpgradeListItems(6)
        val logoItem = UpgradeListItems(7)
        val spacer20Item = UpgradeListItems(8)
        val actionButtonsItem = UpgradeListItems(9)
        val spacer40Item = UpgradeListItems(10)
        /**
         * Index 11 has no branch of its own and gets the else spacer of 20, the same height as
         * index 8.
         */
        val footerSpacerItem = UpgradeListItems(11)
    }

    override fun invoke(item: LazyItemScope, composer: b0.h_2, flags: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
            (composer as androidx.compose.runtime.d_2).R()
            return
        }
        when (index) {
            0 -> {
                // The base modifier n0.l_2.b is given the four values 12, 16, 12, 8 through a_2.t
                // before it is passed to the text call.
                val modifier = androidx.compose.foundation.layout.a_2.t(n0.l_2.b, 12f, 16f, 12f, 8f)
                val text = ComposeHelpers.stringRes(composer, R.string.fullscreen_upgrade_benefits_heading)
                val composerImpl = composer as androidx.compose.runtime.d_2
                val style = AppTypography.heading(composerImpl.k(androidx.compose.material3.U0_2.a) as W.C0_2)
                // Theme colors are read inside their own replace group
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(ThemeLocals.localColors) as AppColors
                composerImpl.p(false)
                // Only the text, modifier, color and style arguments are supplied here. Every
                // other position passes 0, 0L, null or false.
                androidx.compose.material3.L0_2.b(
                    text, modifier, colors.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65528
                )
            }
            1 -> {
                ComposeHelpers.spacer(
                    composer,
                    androidx.compose.foundation.layout.t_2.e(n0.l_2.b, 8f)
                )
            }
            2 -> {
                ComposeHelpers.spacer(
                    composer,
                    androidx.compose.foundation.layout.t_2.e(n0.l_2.b, 24f)
                )
            }
            3 -> {
                ComposeHelpers.spacer(
                    composer,
                    androidx.compose.foundation.layout.t_2.e(n0.l_2.b, 24f)
                )
            }
            4 -> {
                ComposeHelpers.spacer(
                    composer,
                    androidx.compose.foundation.layout.t_2.e(n0.l_2.b, 12f)
                )
            }
            5 -> {
                val composerImpl = composer as androidx.compose.runtime.d_2
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(ThemeLocals.localColors) as AppColors
                composerImpl.p(false)
                val background = colors.surfaceColor()
                // The same 12 goes into both the shape built by M.f_2.d and the header padding at
                // a_2.q below, so changing it moves both.
                val padding = 12f
                val shape = M.f_2.d(padding, padding, 0.0f, 0.0f, 12)
                val modifier = n0.l_2.b
                val boxModifier = androidx.compose.foundation.d_2.e(modifier, background, shape)
                // The measure policy and modifier are computed before the node is emitted because
                // the sequence below stores them into it.
                val measurePolicy = D.m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composer, boxModifier)
                val factory = androidx.compose.ui.node.d_2.b
                // Emit the layout node and set its measure policy, locals and modifier
                composerImpl.c0()
                // Branches 5, 7 and 9 repeat this whole sequence and each closes with
                // composerImpl.p(true) after its children, so an edit to one copy belongs in all
                // three.
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                // The key hash setter runs when O is true or when L() differs from the P value
                // captured above.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    p2.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                val textModifier = androidx.compose.foundation.layout.a_2.q(modifier, padding)
                // The header receives the padded modifier rather than the box modifier, so the
                // background and shape stay on the outer box.
                Widgets.SectionHeader(
                    ComposeHelpers.stringRes(composer, R.string.fullscreen_upgrade_options_header),
                    textModifier,
                    composer,
                    48,
                    0
                )
                composerImpl.p(true)
            }
            6 -> {
                ComposeHelpers.spacer(
                    composer,
                    androidx.compose.foundation.layout.t_2.e(n0.l_2.b, 30f)
                )
            }
            7 -> {
                val modifier = n0.l_2.b
                // The row starts from full width (1.0f) and then passes 12f, 0.0f and 2 through
                // a_2.s, the same as branch 9.
                val rowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.t_2.d(modifier, 1.0f), 12f, 0.0f, 2
                )
                // This row passes alignment n0.c_2.k with flags 0, while branch 9 uses n0.c_2.l
                // with flags 48.
                val measurePolicy = D.Q_2.a(androidx.compose.foundation.layout.c_2.a, n0.c_2.k, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.d_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composer, rowModifier)
                val factory = androidx.compose.ui.node.d_2.b
                // Emit the layout node and set its measure policy, locals and modifier
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    p2.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                val imageModifier = androidx.compose.foundation.layout.t_2.r(modifier, 90f)
                // The image painter comes from jl.l_2.E with a resource id, and the image is sized
                // by t_2.r with 90.
                androidx.compose.foundation.d_2.b(
                    jl.l_2.E(2131231302, composer, 0), null, imageModifier, null, null, 0.0f, null, composer,
                    432, 120
                )
                composerImpl.p(true)
            }
            8 -> {
                ComposeHelpers.spacer(
                    composer,
                    androidx.compose.foundation.layout.t_2.e(n0.l_2.b, 20f)
                )
            }
            9 -> {
                val modifier = n0.l_2.b
                val rowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.t_2.d(modifier, 1.0f), 12f, 0.0f, 2
                )
                val verticalAlignment = n0.c_2.l
                val measurePolicy = D.Q_2.a(androidx.compose.foundation.layout.c_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer as androidx.compose.runtime.d_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composer, rowModifier)
                val factory = androidx.compose.ui.node.d_2.b
                // Emit the layout node and set its measure policy, locals and modifier
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    p2.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                // The caption uses body typography, while branch 0 uses heading typography.
                val text = ComposeHelpers.stringRes(composer, R.string.cancel_anytime)
                val style = AppTypography.body(composerImpl.k(androidx.compose.material3.U0_2.a) as W.C0_2)
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(ThemeLocals.localColors) as AppColors
                composerImpl.p(false)
                androidx.compose.material3.L0_2.b(
                    text, null, colors.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65530
                )
                // This gap uses t_2.r with 4 rather than the t_2.e height spacers used by the
                // other rows, and it separates the caption from the button inside the row.
                ComposeHelpers.spacer(
                    composer,
                    androidx.compose.foundation.layout.t_2.r(modifier, 4f)
                )
                // The button's label and click handler come from the shared UpgradeButtonContent
                // values, so every action row behaves the same.
                Widgets.ButtonsDiscGradientButton(
                    UpgradeButtonContent.primaryText,
                    UpgradeButtonContent.onClick,
                    null,
                    composer,
                    54,
                    4
                )
                composerImpl.p(true)
            }
            10 -> {
                ComposeHelpers.spacer(
                    composer,
                    androidx.compose.foundation.layout.t_2.e(n0.l_2.b, 40f)
                )
            }
            else -> {
                // This branch covers index 11 and any other value, negative ones included, with a
                // spacer of 20.
                ComposeHelpers.spacer(
                    composer,
                    androidx.compose.foundation.layout.t_2.e(n0.l_2.b, 20f)
                )
            }
        }
    }
}
