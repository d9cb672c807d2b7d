/*
 * Builds the body of the full-stats scoring dialog from one FullStatsState. A column holds a
 * header row with the score summary and a tinted close icon, then an optional ScoringSummary, then
 * an animated area keyed by state.sectionState. That area takes its content from
 * FullStatsSectionContent and its transition from FullStatsSectionTransition. Cancel and, when
 * state.canUndo is true, undo buttons end the column unless the section is an AceSection. User
 * actions leave only through the callbacks passed in.
 */
package com.fenvilin.android.ui.dialogs.scoring

import C.N_2
import C.P_2
import C.n_2
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import androidx.datastore.preferences.protobuf.D_2
import button.ButtonColors
import button.ButtonConfig
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow.LandingZone
import app.theme2.LocalThemeColors
import ui.buttons.AppButton
import com.fenvilin.android.ui.scorecard.ScoreSummary
import com.fenvilin.android.ui.scoring.ScoringSummary
import fullstats.AceSection
import fullstats.FullStatsState
import l0.k_2
import s0.o_2

internal class FullStatsScoringDialogContent(private val state: FullStatsState, private val onDismiss: () -> Unit, private val flags: Int, private val onBack: () -> Unit, private val onSubmitDistance: (Int?, Int?) -> Unit, private val onZoneSelected: (LandingZone, Int?, Int?, Int?) -> Unit, private val onPuttSelected: (Double, Int?, Int?, Int?) -> Unit, private val onDistanceSelected: (Double, Int?, Int?, Int?) -> Unit, private val onRemoveThrow: (Int?, Int?, Int?) -> Unit, private val onUndo: (Int?, Int?) -> Unit) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, changed: Int) {
        // Nothing is emitted and only composer.Q() runs when changed masked with 0xb equals 2 and
        // composer.D() is true; changed = 2 can skip, while changed = 3 masks to 3 and always
        // renders.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val modifier = k_2.a
            // Outer column
            val columnPolicy = n_2.a(androidx.compose.foundation.layout.c_2.c, l0.b_2.n, composer, 0)
            // Column and row nodes are set up in the same order: measure policy, locals, key hash,
            // then modifier, each through its d_2 setter; the hash captured here is written only
            // when composer.O is true or composer.M() differs from it.
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = androidx.compose.ui.b_2.c(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.m(composer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.m(composer, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composer.O || composer.M() != columnKeyHash) {
                D_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.d_2.d
            androidx.compose.runtime.e_2.m(composer, columnModifier, setModifier)
            // Header row with the score summary and the close icon
            val rowPolicy = N_2.b(androidx.compose.foundation.layout.c_2.a, l0.b_2.k, composer, 0)
            // The row reuses nodeFactory and the setters that were read while building the column.
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = androidx.compose.ui.b_2.c(composer, modifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.e_2.m(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, rowLocals, setLocals)
            if (composer.O || composer.M() != rowKeyHash) {
                D_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, rowModifier, setModifier)
            val summaryModifier = P_2.a.b(modifier, 1.0f, true)
            val fullStatsState = state
            ScoreSummary(fullStatsState.summary, summaryModifier, composer, 0)
            val paddedModifier = u_2.n(modifier, 16f)
            val dismiss = onDismiss
            // The close handler is rebuilt and handed to composer.h0 only when composer.f reports
            // that onDismiss changed or the read-back value is Z.f_2.a; otherwise the previous
            // instance is reused.
            val dismissChanged = composer.f(dismiss)
            var closeClick = composer.M()
            if (dismissChanged || closeClick === Z.f_2.a) {
                closeClick = FullStatsScoringDialogCloseClick(dismiss)
                composer.h0(closeClick)
            }
            @Suppress("UNCHECKED_CAST")
            val closeModifier = androidx.compose.foundation.c_2.j(7, null, paddedModifier, closeClick as () -> Unit, false)
            val painter = D3.a_2.B(R.drawable.ic_xmark, 0, composer)
            val alignment = l0.b_2.f
            val contentScale = I0.i_2.c
            composer.Y(1576339633)
            val colors = composer.k(LocalThemeColors)
            composer.q(false)
            val tint = colors.iconTint
            val filter: ColorFilter
            // API 29 and later build the tint filter with o_2.a.a; older versions build a platform
            // PorterDuffColorFilter from the tint and the mode converted by s0.M_2, both starting
            // from the theme's iconTint.
            if (Build.VERSION.SDK_INT >= 29) {
                filter = o_2.a.a(tint, 5)
            } else {
                val color = s0.M_2.F(tint)
                val mode: PorterDuff.Mode = s0.M_2.J(5)
                filter = PorterDuffColorFilter(color, mode)
            }
            androidx.compose.foundation.c_2.b(painter, "", closeModifier, alignment, contentScale, 0.0f, s0.n_2(tint, 5, filter), composer, 27704, 32)
            composer.q(true)
            composer.Y(502533048)
            val detail = fullStatsState.detail
            // The spacer and ScoringSummary appear only when state.detail is non-null.
            if (detail != null) {
                D3.a_2.e(composer, u_2.e(modifier, 8f))
                ScoringSummary(detail, composer, 8)
            }
            composer.q(false)
            val spacing = 8f
            D3.a_2.e(composer, u_2.e(modifier, spacing))
            // The section lambda captures onBack, flags and the selection callbacks, but not
            // onDismiss or onUndo.
            val sectionContent = h0.a_2.b(
                50330671,
                composer,
                FullStatsSectionContent(onBack, flags, onSubmitDistance, fullStatsState, onZoneSelected, onPuttSelected, onDistanceSelected, onRemoveThrow),
            )
            val sectionState = fullStatsState.sectionState
            androidx.compose.animation.a_2.b(sectionState, null, FullStatsSectionTransition, null, "full-stats-content", null, sectionContent, composer, 1597824, 42)
            composer.Y(2136992574)
            // Cancel and undo are not shown while an ace is being confirmed
            if (sectionState !is AceSection) {
                val cancelModifier = X0.o_2.l(modifier, spacing, composer, modifier, 1.0f)
                val cancelText = Yf.c_2.I(R.string.all_cancel, composer)
                // Cancel uses onDismiss directly, the same callback that the close icon wraps.
                AppButton(ButtonConfig(ButtonColors.Primary, cancelText), dismiss, cancelModifier, null, null, null, composer, ((flags shr 3) and 0x70) or 0x180, 56)
                // Its FullStatsUndoClick is created anew on every pass, unlike the cached close
                // handler.
                if (fullStatsState.canUndo) {
                    val undoModifier = X0.o_2.l(modifier, 4f, composer, modifier, 1.0f)
                    val undoText = Yf.c_2.I(R.string.full_stats_undo, composer)
                    val undoConfig = ButtonConfig(ButtonColors.Secondary, undoText)
                    AppButton(undoConfig, FullStatsUndoClick(onUndo, fullStatsState), undoModifier, null, null, null, composer, 384, 56)
                }
            }
            // This q(false) follows Y(2136992574); the q(true) after it follows the column's
            // content, as the earlier q(true) follows the row's.
            composer.q(false)
            composer.q(true)
        }
    }
}
