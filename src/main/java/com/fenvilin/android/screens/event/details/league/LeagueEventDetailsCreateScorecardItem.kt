/*
 * Shows the league event's scorecard prompt as a column. It holds the
 * R.string.event_create_one_scorecard_per_group text in the emphasis variant of the theme
 * typography and primaryText color, then a spacing call and a create-scorecard button. The sixth
 * ButtonModel argument comes from scorecardState.isCreateEnabled, and the seventh is fixed at
 * false, unlike in the check-in item. Clicks reach onCreateScorecardClick through a
 * LeagueEventDetailsCreateScorecardWrapper that the composer keeps between passes. The
 * column-building steps follow the check-in item's exactly.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.o1_2
import androidx.compose.material3.w1_2
import buttonmodel.ButtonModel
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ColorLocals
import com.fenvilin.android.ui.buttons.Buttons
import d1.l_2
import kotlin.jvm.internal.Lambda
import leaguestate.ScorecardSectionState
import n0.t2_2
import palette.AppColors
import palette.TypographyExtensions
import r0.m1_2
import r0.y0_2
import ur.d0_2
import xq.o_2
import y.k_2

/**
 * scorecardState feeds only the button's sixth argument, and onCreateScorecardClick is what the
 * button's wrapper forwards to.
 */
internal class LeagueEventDetailsCreateScorecardItem(
    val scorecardState: ScorecardSectionState,
    val onCreateScorecardClick: jr.a_2,
    changed: Int
) : Lambda<Any>(3), jr.f_2 {
    override fun g(itemScope: Any?, composer: Any?, changed: Any?): Any {
        val changedFlags = (changed as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.c_2
        // Skips when nothing changed and the composer allows skipping
        if ((changedFlags and 0x51) == 16 && composerImpl.G()) {
            composerImpl.U()
        } else {
            val modifier = l_2.c
            // spacing (12f) is used for both paddedModifier and the t_2.e call ahead of the
            // button.
            val spacing = 12f
            val paddedModifier = androidx.compose.foundation.layout.a_2.r(modifier, spacing)
            composerImpl.b0(-483455358)
            val measurePolicy = k_2.a(androidx.compose.foundation.layout.c_2.c, d1.b_2.n, composerImpl)
            composerImpl.b0(-1323940314)
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeConstructor = androidx.compose.ui.node.d_2.b
            val content = androidx.compose.ui.layout.d_2.n(paddedModifier)
            // If composerImpl.a is not an r0.c_2, d0_2.O() runs and then NullPointerException is
            // thrown before the column is emitted.
            if (composerImpl.a !is r0.c_2) {
                d0_2.O()
                throw NullPointerException()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.q0()
            }
            androidx.compose.runtime.d_2.h(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.d_2.h(composerImpl, localMap, androidx.compose.ui.node.d_2.f)
            val setKeyHash = androidx.compose.ui.node.d_2.j
            // The key hash is written when composerImpl.O is true, or when composerImpl.P()
            // differs from the compoundKeyHash read from the P field earlier.
            if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                y0_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
            }
            y0_2.w(0, content, m1_2(composerImpl), composerImpl, 2058660585)
            val description = c6.f_2.o0(R.string.event_create_one_scorecard_per_group, composerImpl)
            // The check-in texts take the t2_2 k style directly. This text instead passes the
            // whole t2_2 to TypographyExtensions.emphasis and uses the result.
            val descriptionStyle = TypographyExtensions.emphasis(composerImpl.m(w1_2.a) as t2_2)
            composerImpl.b0(1576339633)
            val colors = composerImpl.m(ColorLocals.LocalAppColors) as AppColors
            composerImpl.t(false)
            o1_2.b(description, null, colors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                descriptionStyle, composerImpl, 0, 0, 65530)
            androidx.compose.foundation.layout.a_2.d(t_2.e(modifier, spacing), composerImpl)
            val buttons = Buttons.INSTANCE
            val buttonModifier = t_2.c(modifier, 1.0f)
            // With isCreateEnabled false, the sixth and seventh arguments are both false. With it
            // true, they are true and false.
            val buttonModel = ButtonModel(c6.f_2.o0(R.string.scorecard_create_scorecard, composerImpl), null,
                null, null, null, scorecardState.isCreateEnabled, false, false, 222)
            composerImpl.b0(1157296644)
            val onCreate = this.onCreateScorecardClick
            val callbackChanged = composerImpl.g(onCreate)
            // The stored handler is reused unless callbackChanged is true or the stored value is
            // r0.g_2.b. Only then is a new LeagueEventDetailsCreateScorecardWrapper made and
            // passed to n0.
            var onClick: Any? = composerImpl.P()
            if (callbackChanged || onClick === r0.g_2.b) {
                onClick = LeagueEventDetailsCreateScorecardWrapper(onCreate)
                composerImpl.n0(onClick)
            }
            composerImpl.t(false)
            buttons.Button(buttonModel, onClick as jr.a_2, buttonModifier, null, composerImpl, 24960, 8)
            y0_2.y(composerImpl, false, true, false, false)
        }
        return o_2.a
    }
}
