/*
 * Draws the body of the score-mode dialog: a header, then one clickable row for each
 * ScoringOptionType value in declaration order, then an OK button. Each row shows the option's
 * title and description in a weighted column. Only the row whose option equals
 * selection.selectedOption also gets a checkmark and the highlight background. Clicking a row runs
 * a ScoreModeOptionSelectAction, which reports that row's option to onOptionSelected. The dialog
 * never changes selection itself, so the highlight moves only when the caller passes in a new
 * ScoreModeDialogState. The OK button only calls onDismiss through ScoreModeOptionConfirmAction.
 */
package com.fenvilin.android.ui.dialogs.finalize

import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material.q0_2
import androidx.compose.material.q_2
import androidx.compose.material.r0_2
import androidx.compose.runtime.d_2

import com.google.protobuf.g0_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.buttons.AppButtons
import com.fenvilin.android.ui.scorecard.create.finalize.ScoreModeRowState

import d1.h0_2

import model.ButtonState

import n0.d1_2
import n0.g_2

import state.ScoreModeDialogState

import style.AppTypography

import y0.j_2

internal class ScoreModeOptionDialogContent(
    changedFlags: Int,
    private val selection: ScoreModeDialogState,
    private val onDismiss: () -> Unit,
    private val onOptionSelected: (ScoreModeRowState.ScoringOptionType) -> Unit
) : (g_2, Int) -> Unit {
    override fun invoke(composer: g_2, changed: Int) {
        // Same skip rule as the round-time content: changed masked with 0xb must equal 2 and H()
        // must hold, otherwise the body runs.
        if ((changed and 0xb) == 2 && (composer as d_2).H()) {
            (composer as d_2).a0()
        } else {
            val header = g9.a_2.h1(R.string.scorecard_enter_throws, composer)
            val typographyLocal = r0_2.b
            val composerImpl = composer as d_2
            // The header style comes from the typography local r0_2.b passed through
            // AppTypography.header, and the header is colored textPrimary().
            val headerStyle = AppTypography.header(composerImpl.l(typographyLocal))
            composerImpl.h0(1576339633)
            val headerColors = composerImpl.l(ThemeLocals.LocalAppColors)
            composerImpl.u(false)
            q0_2.b(
                header, null, headerColors.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, headerStyle, composer, 0, 0, 65530
            )
            val modifier = j_2.c
            // The same 12f goes to v_2.g here and becomes every row's horizontal padding, so
            // changing it shifts both.
            val horizontalPadding = 12f
            androidx.compose.foundation.layout.a_2.d(v_2.g(modifier, horizontalPadding), composer, 6)
            composerImpl.h0(-224685415)
            // Marker compared by identity with K() to tell whether a stored handler exists; both
            // the row handlers and the OK button use it.
            val empty = n0.f_2.b

            // One row per enum value in declaration order; a new ScoringOptionType adds a row and
            // must supply titleRes and descriptionRes.
            ScoreModeRowState.ScoringOptionType.values().forEach { optionType ->
                val rowModifier = v_2.e(modifier, 1.0f)
                // Enum values are distinct, so at most one row matches; if selectedOption matches
                // none, no row is highlighted and no checkmark shows.
                val background = if (selection.selectedOption == optionType) {
                    composerImpl.h0(1429297811)
                    composerImpl.h0(1576339633)
                    val selectedColors = composerImpl.l(ThemeLocals.LocalAppColors)
                    composerImpl.u(false)
                    val color = selectedColors.highlight()
                    composerImpl.u(false)
                    color
                } else {
                    composerImpl.h0(1429297855)
                    composerImpl.h0(1576339633)
                    g0_2.g(composerImpl, false, composerImpl.l(ThemeLocals.LocalAppColors), false)
                }
                val backgroundModifier = androidx.compose.foundation.e_2.f(rowModifier, background, h0_2.a)
                composerImpl.h0(511388516)
                // Non-short-circuit or, so both checks run; a row's handler is rebuilt when either
                // the callback or that row's option changes.
                val selectChanged = composerImpl.f(onOptionSelected) or composerImpl.f(optionType)
                var onSelect = composerImpl.K()
                if (selectChanged || onSelect === empty) {
                    onSelect = ScoreModeOptionSelectAction(
                        onOptionSelected = onOptionSelected,
                        optionType = optionType
                    )
                    composerImpl.u0(onSelect)
                }
                composerImpl.u(false)
                // The cast relies on the stored value being a ScoreModeOptionSelectAction, which
                // implements () -> Unit.
                @Suppress("UNCHECKED_CAST")
                val clickableModifier =
                    androidx.compose.foundation.e_2.l(backgroundModifier, false, onSelect as () -> Unit, 7)
                // The 4f value is also passed to v_2.s between the text column and the checkmark.
                val verticalPadding = 4f
                val paddedModifier =
                    androidx.compose.foundation.layout.a_2.t(clickableModifier, horizontalPadding, verticalPadding)
                val verticalAlignment = y0.a_2.l

                // Row node holding the option texts and the checkmark
                composerImpl.h0(693286680)
                val rowMeasurePolicy = u_2.a(androidx.compose.foundation.layout.c_2.a, verticalAlignment, composer)
                composerImpl.h0(-1323940314)
                val rowKeyHash = eb.b_2.J(composer)
                val rowLocals = composerImpl.o()
                val nodeFactory = androidx.compose.ui.node.d_2.b
                val rowContent = androidx.compose.ui.layout.d_2.n(paddedModifier)
                // Checked once and reused for the column below; if composerImpl.a is not an
                // n0.c_2, eb.b_2.Q() runs and a NullPointerException is thrown, so nothing is
                // emitted.
                val hasApplier = composerImpl.a is n0.c_2
                if (!hasApplier) {
                    eb.b_2.Q()
                    throw NullPointerException()
                }
                composerImpl.k0()
                // When M is true the node is created with nodeFactory; otherwise w0() is called.
                // The column below repeats this branch.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.w0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.f_2.p(composer, rowMeasurePolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.f_2.p(composer, rowLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.d_2.i
                // The key hash is written through setKeyHash when M is true or when K() differs
                // from rowKeyHash, so an unchanged hash is not rewritten.
                if (composerImpl.M || composerImpl.K() != rowKeyHash) {
                    f.f_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                rowContent.L(d1_2(composer), composer, 0)
                composerImpl.h0(2058660585)
                // The column's weight is the literal 1.0f, so this check passes; a weight of 0 or
                // less would throw IllegalArgumentException.
                if (!(1.0f > 0.0)) {
                    val message = a2.d_2.i("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }

                // Weighted column node with the option title and description
                val weightElement = a2.d_2.f(1.0f, true, modifier, composerImpl, -483455358)
                val columnMeasurePolicy = i_2.a(androidx.compose.foundation.layout.c_2.c, y0.a_2.n, composer)
                composerImpl.h0(-1323940314)
                val columnKeyHash = eb.b_2.J(composer)
                val columnLocals = composerImpl.o()
                val columnContent = androidx.compose.ui.layout.d_2.n(weightElement)
                // Uses the applier result computed for the row, so a failure there would already
                // have thrown before the column.
                if (!hasApplier) {
                    eb.b_2.Q()
                    throw NullPointerException()
                }
                composerImpl.k0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.w0()
                }
                androidx.compose.runtime.f_2.p(composer, columnMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.f_2.p(composer, columnLocals, setLocals)
                if (composerImpl.M || composerImpl.K() != columnKeyHash) {
                    f.f_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                columnContent.L(d1_2(composer), composer, 0)
                composerImpl.h0(2058660585)
                // Title and description are resolved from the option's titleRes and descriptionRes
                // on every pass; both are colored textPrimary().
                val optionTitle = g9.a_2.h1(optionType.titleRes, composer)
                val typography = r0_2.b
                // The title uses AppTypography.title and the description uses AppTypography.body,
                // over the same typography local.
                val titleStyle = AppTypography.title(composerImpl.l(typography))
                composerImpl.h0(1576339633)
                val colorsLocal = ThemeLocals.LocalAppColors
                val titleColors = composerImpl.l(colorsLocal)
                composerImpl.u(false)
                q0_2.b(
                    optionTitle, null, titleColors.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 65530
                )
                val optionDescription = g9.a_2.h1(optionType.descriptionRes, composer)
                val descriptionStyle = AppTypography.body(composerImpl.l(typography))
                composerImpl.h0(1576339633)
                val descriptionColors = composerImpl.l(colorsLocal)
                composerImpl.u(false)
                q0_2.b(
                    optionDescription, null, descriptionColors.textPrimary(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530
                )
                f.f_2.y(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.d(v_2.s(modifier, verticalPadding), composer, 6)
                composerImpl.h0(-224684256)
                // Same equality test as the background, so the checkmark and the highlight always
                // land on the same row.
                if (selection.selectedOption == optionType) {
                    val checkmark = xp.c0_2.D(R.drawable.ic_checkmark, composer)
                    composerImpl.h0(1576339633)
                    val checkmarkColors = composerImpl.l(colorsLocal)
                    composerImpl.u(false)
                    // The checkmark painter is passed to q_2.a with null as its second argument
                    // and tinted with accent().
                    q_2.a(checkmark, null, null, checkmarkColors.accent(), composer, 56, 4)
                }
                f.f_2.y(composerImpl, false, false, true, false)
                composerImpl.u(false)
            }
            composerImpl.u(false)

            // Passes 8f through v_2.g to a_2.d between the last row and the OK button.
            androidx.compose.foundation.layout.a_2.d(v_2.g(modifier, 8f), composer, 6)

            val buttonModifier = v_2.e(modifier, 1.0f)
            val buttonState = ButtonState(g9.a_2.h1(R.string.button_ok, composer))
            composerImpl.h0(1157296644)
            // Keyed only on onDismiss, so the OK handler is rebuilt only when the dismiss callback
            // changes; onOptionSelected plays no part here.
            val dismissChanged = composerImpl.f(onDismiss)
            var onConfirm = composerImpl.K()
            if (dismissChanged || onConfirm === empty) {
                // OK only dismisses; any choice is reported by row clicks, not by this button.
                onConfirm = ScoreModeOptionConfirmAction(
                    action = onDismiss,
                )
                composerImpl.u0(onConfirm)
            }
            composerImpl.u(false)
            // The cast relies on the stored value being a ScoreModeOptionConfirmAction, which
            // implements () -> Unit.
            @Suppress("UNCHECKED_CAST")
            AppButtons.button(buttonState, onConfirm as () -> Unit, buttonModifier, composer, 3456, 0)
        }
    }
}
