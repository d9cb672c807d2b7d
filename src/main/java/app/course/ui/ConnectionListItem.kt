/*
 * Acts as a three-argument composable lambda for one lazy-list entry, taking a list scope, a
 * composer and an integer change mask. When type is 0 it builds a padded column: the title is read
 * from index as a string resource, and an optional subtitle comes from payload. Any other type
 * builds a column holding a 20f gap, a c_2.i call that is skipped for the last section, and a
 * closing spacerThenEnd call.
 */
package app.course.ui

import D.m_2
import W.C0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import b0.h_2
import app.resources.ComposeUiHelpers
import app.ui.helpers.UiUtils
import n0.l_2
import nodes.ComposeNodes
import resources.StringUtils
import app.ui.screens.ComposeUtils
import app.course.state2.CourseStatsViewState
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors

/**
 * The meaning of index and payload depends on type. For 0, index is a string resource id and
 * payload is an Int or null; otherwise index is a section position and payload a
 * CourseStatsViewState.
 */
class ConnectionListItem(
    @JvmField val index: Int,
    @JvmField val type: Int,
    @JvmField val payload: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Returns Unit on every path; arguments of the wrong type make the casts below throw before
     * anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (type) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as h_2
                val changed = (p3 as Number).toInt()
                // Skips drawing only when the mask ANDed with 17 equals exactly 16 and B() returns
                // true; R() is then called instead. For example, changed 16 or 18 gives 16 and
                // reaches B(), while 17 gives 17 and always draws.
                if ((changed and 17) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // Column with a title and an optional subtitle, both read as string resources
                    val padding = 12f
                    val modifierCompanion = l_2.b
                    // The 12f padding value goes through a_2.q, and that result is wrapped by
                    // t_2.d with 1.0f; the bare companion l_2.b is reused later as the subtitle's
                    // base.
                    val modifier = t_2.d(androidx.compose.foundation.layout.a_2.q(modifierCompanion, padding), 1.0f)
                    // A nullable cast: null means no subtitle, which skips the second L0_2.b call
                    // below, while a payload of any other type throws here.
                    val subtitleRes = payload as Int?
                    val measurePolicy = m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    // Node setup follows a fixed sequence shared by every column branch here and
                    // in ConnectionListSpacer: c0(), then l(factory) when O is true or m0()
                    // otherwise, then the stores below.
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    // The key hash captured from P before the node was started is reapplied when O
                    // is true or when L() no longer matches it.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materializedModifier)
                    // index goes straight to stringResource, so in this branch it must be a string
                    // resource id, not a list position.
                    val title = ComposeUiHelpers.stringResource(composer, index)
                    val typographyLocal = U0_2.a
                    val titleStyle = AppTypography.primaryStyle(composerImpl.k(typographyLocal) as C0_2)
                    composerImpl.Y(1576339633)
                    val colors = composerImpl.k(LocalThemeColors) as ThemeColors
                    composerImpl.p(false)
                    L0_2.b(
                        title,
                        null,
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
                        titleStyle,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    // Y(-6633225) is matched by the p(false) after the if, which runs whether or
                    // not the subtitle was drawn; the p(true) after that matches the c0() node
                    // setup.
                    composerImpl.Y(-6633225)
                    if (subtitleRes != null) {
                        // spacerAndString receives the 4f gap and the subtitle resource id, and
                        // its result is used as the subtitle text.
                        val subtitle = ComposeUtils.spacerAndString(modifierCompanion, 4f, composer, subtitleRes, composer)
                        val subtitleStyle = AppTypography.secondaryStyle(composerImpl.k(typographyLocal) as C0_2)
                        composerImpl.Y(1576339633)
                        val subtitleColors = composerImpl.k(LocalThemeColors) as ThemeColors
                        composerImpl.p(false)
                        L0_2.b(
                            subtitle,
                            null,
                            subtitleColors.secondaryText(),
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
                            subtitleStyle,
                            composer,
                            0,
                            0,
                            65530,
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }

            else -> {
                val scope = p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as h_2
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // A non-null cast: in this branch a null payload, or one of any other type,
                    // throws before the column is built.
                    val statsVM = payload as CourseStatsViewState
                    val measurePolicy = m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifierCompanion = l_2.b
                    val materializedModifier = androidx.compose.ui.b_2.c(composer, modifierCompanion)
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
                    composerImpl.Y(1318896859)
                    // No divider after the last entry
                    val lastIndex = UiUtils.lastIndex(statsVM.layoutSections)
                    // Every index that differs from lastIndex gets the c_2.i call, including any
                    // index beyond the list; only an exact match skips it.
                    if (index != lastIndex) {
                        androidx.compose.material3.c_2.i(null, 0.0f, 0L, composer, 0, 7)
                    }
                    // Called with false, and this branch then calls p(true) itself;
                    // ConnectionListSpacer types 1 and 5 instead pass true and make no p(true)
                    // call afterward.
                    StringUtils.spacerThenEnd(spacing, composerImpl, composer, modifierCompanion, false)
                    composerImpl.p(true)
                }
            }
        }
        return Unit
    }
}
