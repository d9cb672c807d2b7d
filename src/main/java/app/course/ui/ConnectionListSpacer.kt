/*
 * Supplies stateless composable lambdas for fixed placeholder entries of a lazy list, with each
 * instance choosing its layout from the type value it was built with. The seven shared instances
 * in the companion cover types 0 to 6. invoke switches on type and uses the same scope, composer
 * and change-mask arguments, and the same skip guard, as ConnectionListItem. Types 0 and 3 draw an
 * identical column, as do types 1 and 5; type 2 draws a single message string, while type 4 and
 * the fallback branch draw PlaceholderRow.Content with different padding. Branches that build a
 * column node finish it either with p(true) or with spacerThenEnd passed true.
 */
package app.course.ui

import D.m_2
import W.C0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import androidx.compose.material3.h0_2
import b0.h_2
import com.fenvilin.android.R
import app.resources.ComposeUiHelpers
import n0.l_2
import nodes.ComposeNodes
import rows.PlaceholderRow
import app.ui.screens.ComposeUtils
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors

/**
 * type is the only state, so one instance can be reused for any number of list entries; any value
 * other than 0 to 5 falls through to the PlaceholderRow branch.
 */
class ConnectionListSpacer(@JvmField val type: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * The names label the branches, but two pairs render the same output: LOADING_COLUMN matches
     * CENTERED_LOADING, and LOADING_ROW matches PADDED_LOADING_ROW.
     */
    companion object {
        /**
         * Type 0: a column with 8f bottom padding, a 40f gap and an h0_2.a call.
         */
        @JvmField
        val LOADING_COLUMN = ConnectionListSpacer(0)

        /**
         * Type 1: a full-width node with 8f bottom padding, a 20f gap, h0_2.a and spacerThenEnd.
         */
        @JvmField
        val LOADING_ROW = ConnectionListSpacer(1)

        /**
         * Type 2: the fixed generic empty-following message.
         */
        @JvmField
        val EMPTY_MESSAGE = ConnectionListSpacer(2)

        /**
         * Type 3: same output as type 0.
         */
        @JvmField
        val CENTERED_LOADING = ConnectionListSpacer(3)

        /**
         * Type 4: a 24f gap, then PlaceholderRow.Content padded by 40f with 8f added at the
         * bottom.
         */
        @JvmField
        val SPACED_PLACEHOLDER = ConnectionListSpacer(4)

        /**
         * Type 5: same output as type 1.
         */
        @JvmField
        val PADDED_LOADING_ROW = ConnectionListSpacer(5)

        /**
         * Type 6: has no branch of its own and reaches the else branch, where
         * PlaceholderRow.Content is padded by 12f.
         */
        @JvmField
        val PLACEHOLDER = ConnectionListSpacer(6)
    }

    /**
     * Returns Unit on every path, and a wrong p1, p2 or p3 type throws at the casts. Each branch
     * repeats ConnectionListItem's mask test, so changed 16 skips only if B() is true.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (type) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as h_2
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    val bottomPadding = 8f
                    val modifierCompanion = l_2.b
                    // a_2.u receives only the fourth value, 8f, with zeros before it and 7 as the
                    // final argument; the same pattern sets the 8f bottom value in types 1, 3, 4
                    // and 5.
                    val modifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                    val alignment = n0.c_2.o
                    // m_2.a gets c_2.e, alignment c_2.o and 54 here, whereas ConnectionListItem
                    // passes c_2.c, c_2.n and 0; layout changes for this branch go in these
                    // arguments.
                    val measurePolicy = m_2.a(androidx.compose.foundation.layout.c_2.e, alignment, composer, 54)
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materializedModifier)
                    // The 40f gap is emitted before h0_2.a, so it is the column's first child.
                    ComposeUiHelpers.spacer(composer, t_2.e(modifierCompanion, 40f))
                    h0_2.a(null, 0L, 0.0f, 0L, 0, 0, composer, 31)
                    // p(true) matches the c0() node setup above and comes after the last child.
                    composerImpl.p(true)
                }
            }

            1 -> {
                val scope = p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as h_2
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    val modifierCompanion = l_2.b
                    // Unlike type 0, the companion first goes through t_2.d with 1.0f before the
                    // 8f bottom value is added.
                    val modifier = androidx.compose.foundation.layout.a_2.u(t_2.d(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8f, 7)
                    // The policy comes from D.Q_2.a with c_2.e, c_2.k and 6, rather than from
                    // m_2.a as in types 0 and 3.
                    val measurePolicy = D.Q_2.a(androidx.compose.foundation.layout.c_2.e, n0.c_2.k, composer, 6)
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materializedModifier)
                    val spacing = 20f
                    ComposeUiHelpers.spacer(composer, t_2.e(modifierCompanion, spacing))
                    h0_2.a(null, 0L, 0.0f, 0L, 0, 0, composer, 31)
                    // The 20f value is reused for spacerThenEnd, which is passed true; this branch
                    // has no p(true) of its own, unlike types 0 and 3.
                    ComposeUtils.spacerThenEnd(spacing, composerImpl, composer, modifierCompanion, true)
                }
            }

            2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as h_2
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    val padding = 12f
                    // The modifier goes directly on the L0_2.b call, not on a surrounding column;
                    // no node is created in this branch.
                    val modifier = t_2.d(androidx.compose.foundation.layout.a_2.q(l_2.b, padding), 1.0f)
                    // The message is always the same fixed resource, read through stringResource
                    // on each invoke.
                    val message = ComposeUiHelpers.stringResource(
                        composer,
                        R.string.my_activity_empty_following_message_generic,
                    )
                    val typographyLocal = U0_2.a
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    val style = AppTypography.primaryStyle(composerImpl.k(typographyLocal) as C0_2)
                    composerImpl.Y(1576339633)
                    val colors = composerImpl.k(LocalThemeColors) as ThemeColors
                    composerImpl.p(false)
                    // Here the modifier is the second argument, and the two trailing ints are 48
                    // and 65528, instead of the 0 and 65530 used in ConnectionListItem, where that
                    // slot is null.
                    L0_2.b(
                        message,
                        modifier,
                        colors.primaryText(),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        48,
                        0,
                        65528,
                    )
                }
            }

            // Same code as type 0, so a change to one of these two branches is not picked up by
            // the other.
            3 -> {
                val scope = p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as h_2
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    val bottomPadding = 8f
                    val modifierCompanion = l_2.b
                    val modifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                    val alignment = n0.c_2.o
                    val measurePolicy = m_2.a(androidx.compose.foundation.layout.c_2.e, alignment, composer, 54)
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materializedModifier)
                    ComposeUiHelpers.spacer(composer, t_2.e(modifierCompanion, 40f))
                    h0_2.a(null, 0L, 0.0f, 0L, 0, 0, composer, 31)
                    composerImpl.p(true)
                }
            }

            4 -> {
                val scope = p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as h_2
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // No column node is built here: the 24f gap and PlaceholderRow.Content are
                    // emitted one after the other, without c0() or p(true).
                    val spacing = 24f
                    val modifierCompanion = l_2.b
                    ComposeUiHelpers.spacer(composer, t_2.e(modifierCompanion, spacing))
                    // The padding modifier is built inline: a_2.q with 40f first, then a_2.u with
                    // 8f as its fourth value.
                    PlaceholderRow.Content(
                        54,
                        null,
                        composer,
                        androidx.compose.foundation.layout.a_2.u(
                            androidx.compose.foundation.layout.a_2.q(modifierCompanion, 40f),
                            0.0f,
                            0.0f,
                            0.0f,
                            8f,
                            7,
                        ),
                    )
                }
            }

            // Duplicate of type 1; edit both when changing either.
            5 -> {
                val scope = p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as h_2
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    val modifierCompanion = l_2.b
                    val modifier = androidx.compose.foundation.layout.a_2.u(t_2.d(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8f, 7)
                    val measurePolicy = D.Q_2.a(androidx.compose.foundation.layout.c_2.e, n0.c_2.k, composer, 6)
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materializedModifier)
                    val spacing = 20f
                    ComposeUiHelpers.spacer(composer, t_2.e(modifierCompanion, spacing))
                    h0_2.a(null, 0L, 0.0f, 0L, 0, 0, composer, 31)
                    ComposeUtils.spacerThenEnd(spacing, composerImpl, composer, modifierCompanion, true)
                }
            }

            else -> {
                // Handles type 6, the PLACEHOLDER instance, and any other type value, since only 0
                // to 5 have their own branches.
                val scope = p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as h_2
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    val padding = 12f
                    // Only a_2.q with 12f wraps the companion here, the same padding value that
                    // ConnectionListItem and type 2 use; no gap is drawn before the row.
                    PlaceholderRow.Content(54, null, composer, androidx.compose.foundation.layout.a_2.q(l_2.b, padding))
                }
            }
        }
        return Unit
    }
}
