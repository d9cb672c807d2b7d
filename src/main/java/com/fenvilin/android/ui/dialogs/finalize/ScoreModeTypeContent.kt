/*
 * Draws a scoring-mode picker: a title, then one row for each ScoringModeType value, then an OK
 * button. Each row shows the mode's title and description. A row gets the selected background and
 * a checkmark when it is the mode held in scoreModeState, and tapping it passes that mode to
 * onModeSelected. The highlight comes only from scoreModeState.mode, so the caller has to update
 * that state inside onModeSelected for the checkmark to move. The OK button calls onConfirm, and
 * both kinds of click handler are cached and rebuilt only when what they capture changes.
 */
package com.fenvilin.android.ui.dialogs.finalize

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material.q0_2
import androidx.compose.material.q_2
import androidx.compose.material.r0_2
import androidx.compose.runtime.d_2

import button.ButtonProps

import com.google.protobuf.g0_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.buttons.AppButtons
import com.fenvilin.android.ui.scorecard.create.finalize.ScoreModeRowState.ScoringModeType

import d1.h0_2

import h0.m0_2

import kotlin.jvm.internal.Lambda

import n0.d1_2
import n0.g_2

import scoremode.ScoreModeState

import theme.AppColors
import theme.TextStyles

import y0.j_2

/**
 * Holds the state and the two callbacks that the dialog body draws from; invoke renders everything
 * with the composer and change bits it is given.
 */
internal class ScoreModeTypeContent(
    changedFlags: Int,
    val scoreModeState: ScoreModeState,
    val onConfirm: () -> Unit,
    val onModeSelected: (ScoringModeType) -> Unit,
) : Lambda<Unit>(2), Function2<g_2, Int, Unit> {
    /**
     * The cached click values come back untyped, and this suppression covers their casts to () ->
     * Unit further down.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: g_2, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 0xb) == 2 && (composer as d_2).H()) {
            (composer as d_2).a0()
        } else {
            androidx.compose.runtime.e_2.a
            val title: String = g9.a_2.h1(R.string.scorecard_scoring_mode, composer)
            val typography = r0_2.b
            val composerImpl = composer as d_2
            val titleStyle = TextStyles.title(composerImpl.l(typography) as m0_2)
            composerImpl.h0(1576339633)
            val titleColors = composerImpl.l(ThemeLocals.localColors) as AppColors
            composerImpl.u(false)
            // The heading uses the theme's text colour with the title style taken from the current
            // typography.
            q0_2.b(title, null, titleColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
            val modifier = j_2.c
            // This 12 serves twice: as the gap under the heading and as the first padding value of
            // every row.
            val spacing = 12f
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.v_2.g(modifier, spacing), composer, 6)
            composerImpl.h0(1161457432)
            val empty = n0.f_2.b
            // Rows follow the order of values(), so a new enum constant gets its own row with no
            // change here.
            for (mode: ScoringModeType in ScoringModeType.values()) {
                val rowModifier = androidx.compose.foundation.layout.v_2.e(modifier, 1.0f)
                // Enum constants are single instances, so === matches ==; if no state mode equals
                // a constant, no row is highlighted.
                val selected = scoreModeState.mode === mode
                val background: Long
                if (selected) {
                    composerImpl.h0(-1380243836)
                    composerImpl.h0(1576339633)
                    androidx.compose.runtime.e_2.a
                    val colors = composerImpl.l(ThemeLocals.localColors) as AppColors
                    composerImpl.u(false)
                    background = colors.selectedBackground()
                    composerImpl.u(false)
                } else {
                    composerImpl.h0(-1380243792)
                    composerImpl.h0(1576339633)
                    androidx.compose.runtime.e_2.a
                    background = g0_2.g(composerImpl, false, composerImpl.l(ThemeLocals.localColors) as AppColors, false)
                }
                // The background is set before the click modifier, so the coloured area and the
                // tappable area are the same row.
                val backgroundModifier = androidx.compose.foundation.e_2.f(rowModifier, background, h0_2.a)
                composerImpl.h0(511388516)
                val onSelect = onModeSelected
                // With the same onModeSelected and mode on a later pass, both checks are false and
                // the stored handler is kept unless it is the empty marker.
                val inputsChanged = composerImpl.f(onSelect) or composerImpl.f(mode)
                var onClick = composerImpl.K()
                if (inputsChanged || onClick === empty) {
                    onClick = ScoreModeTypeItemClick(onSelect, mode)
                    composerImpl.u0(onClick)
                }
                composerImpl.u(false)
                val clickableModifier = androidx.compose.foundation.e_2.l(backgroundModifier, false, onClick as () -> Unit, 7)
                val verticalPadding = 4f
                // Padding comes after the click modifier, so the 12 and 4 margins are still part
                // of the tappable row.
                val paddedModifier = androidx.compose.foundation.layout.a_2.t(clickableModifier, spacing, verticalPadding)
                val centerVertically = y0.a_2.l
                composerImpl.h0(693286680)
                val rowPolicy = u_2.a(androidx.compose.foundation.layout.c_2.a, centerVertically, composer)
                composerImpl.h0(-1323940314)
                val rowKeyHash = eb.b_2.J(composer)
                val rowLocals = composerImpl.o()
                val constructor = androidx.compose.ui.node.d_2.b
                val rowContent = androidx.compose.ui.layout.d_2.n(paddedModifier)
                // If the applier is not of the expected type, the code throws before it builds the
                // row's layout node.
                val validApplier = composerImpl.a is n0.c_2
                if (!validApplier) {
                    eb.b_2.Q()
                    throw NullPointerException()
                }
                composerImpl.k0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.f_2.p(composer, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.f_2.p(composer, rowLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.d_2.i
                // The key hash is written when inserting or when the stored value no longer
                // matches rowKeyHash.
                if (composerImpl.M || !bo.b_2.i(composerImpl.K(), rowKeyHash)) {
                    f.f_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                rowContent.L(d1_2(composer), composer, 0)
                composerImpl.h0(2058660585)
                if (!(1.0f > 0.0)) {
                    val message = a2.d_2.i("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // Weight 1 makes the text column take the width left over, which pushes the
                // checkmark to the row's end.
                val weightElement: LayoutWeightElement = a2.d_2.f(1.0f, true, modifier, composerImpl, -483455358)
                val columnPolicy = i_2.a(androidx.compose.foundation.layout.c_2.c, y0.a_2.n, composer)
                composerImpl.h0(-1323940314)
                val columnKeyHash = eb.b_2.J(composer)
                val columnLocals = composerImpl.o()
                val columnContent = androidx.compose.ui.layout.d_2.n(weightElement)
                if (!validApplier) {
                    eb.b_2.Q()
                    throw NullPointerException()
                }
                composerImpl.k0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                androidx.compose.runtime.f_2.p(composer, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.f_2.p(composer, columnLocals, setLocals)
                if (composerImpl.M || !bo.b_2.i(composerImpl.K(), columnKeyHash)) {
                    f.f_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                columnContent.L(d1_2(composer), composer, 0)
                composerImpl.h0(2058660585)
                // Each mode provides its own titleRes and descRes, so both text lines change from
                // row to row.
                val modeTitle: String = g9.a_2.h1(mode.titleRes, composer)
                val localTypography = r0_2.b
                val modeTitleStyle = TextStyles.itemTitle(composerImpl.l(localTypography) as m0_2)
                composerImpl.h0(1576339633)
                val localColors = ThemeLocals.localColors
                val modeTitleColors = composerImpl.l(localColors) as AppColors
                composerImpl.u(false)
                q0_2.b(modeTitle, null, modeTitleColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, modeTitleStyle, composer, 0, 0, 65530)
                val desc: String = g9.a_2.h1(mode.descRes, composer)
                val descStyle = TextStyles.itemDescription(composerImpl.l(localTypography) as m0_2)
                composerImpl.h0(1576339633)
                val descColors = composerImpl.l(localColors) as AppColors
                composerImpl.u(false)
                q0_2.b(desc, null, descColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descStyle, composer, 0, 0, 65530)
                f.f_2.y(composerImpl, false, true, false, false)
                // A fixed gap of 4 sits between the text column and the checkmark slot on every
                // row, selected or not.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.v_2.s(modifier, verticalPadding), composer, 6)
                composerImpl.h0(1161458553)
                // Only the selected row draws the icon, tinted with the theme's icon colour.
                if (selected) {
                    val painter = xp.c0_2.D(R.drawable.ic_checkmark, composer)
                    composerImpl.h0(1576339633)
                    val iconColors = composerImpl.l(localColors) as AppColors
                    composerImpl.u(false)
                    q_2.a(painter, null, null, iconColors.iconTint(), composer, 56, 4)
                }
                f.f_2.y(composerImpl, false, false, true, false)
                composerImpl.u(false)
            }
            composerImpl.u(false)
            // A smaller gap of 8 separates the last row from the button.
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.v_2.g(modifier, 8f), composer, 6)
            val buttonModifier = androidx.compose.foundation.layout.v_2.e(modifier, 1.0f)
            // Only the label is supplied, from button_ok; the remaining props keep their defaults
            // through the mask 62.
            val okProps = ButtonProps(g9.a_2.h1(R.string.button_ok, composer), null, null, null, false, false, 62)
            composerImpl.h0(1157296644)
            val confirm = onConfirm
            val confirmChanged = composerImpl.f(confirm)
            var okClick = composerImpl.K()
            // Same caching as the row handlers, but keyed only on onConfirm, since the OK action
            // captures nothing else.
            if (confirmChanged || okClick === empty) {
                okClick = ScoreModeTypeOkClick(confirm)
                composerImpl.u0(okClick)
            }
            composerImpl.u(false)
            AppButtons.button(okProps, okClick as () -> Unit, buttonModifier, composer, 3456, 0)
            androidx.compose.runtime.e_2.a
        }
    }
}
