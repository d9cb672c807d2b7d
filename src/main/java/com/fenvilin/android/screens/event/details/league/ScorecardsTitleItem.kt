/*
 * Composes the scorecards section heading. The text is a plural string chosen by the scorecard
 * count and formatted with that count, drawn in titleStyle with the textPrimary colour of
 * LocalAppColors. Its modifier comes from a_2.s applied to t_2.c with 12f and 4f and is passed to
 * the text.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.o1_2
import androidx.compose.material3.w1_2
import com.fenvilin.android.theme.LocalAppColors
import d1.l_2
import eventstate.LeagueEventState
import kotlin.jvm.internal.Lambda
import n0.t2_2
import r0.h_2
import uitheme.AppColors
import uitheme.titleStyle

internal class ScorecardsTitleItem(val state: LeagueEventState) :
    Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.b_2, h_2, Int, Unit> {
    override fun invoke(item: androidx.compose.foundation.lazy.b_2, composer: h_2, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.s(t_2.c(l_2.c, 1.0f), 12f, 4f)
            val count = state.scorecards.size
            // The count serves as both the plural selector and the single format argument. With 3
            // scorecards, count is 3 and formatArgs is [3]; with none, both are 0.
            val formatArgs = arrayOf<Any?>(state.scorecards.size)
            val text = c6.f_2.V(com.regasoftware.fenvilin.R.plurals.scorecards_title, count, formatArgs, composer)
            val typographyLocal = w1_2.a
            val impl = composer as androidx.compose.runtime.c_2
            val style = titleStyle(impl.m(typographyLocal) as t2_2)
            impl.b0(1576339633)
            val colors = impl.m(LocalAppColors) as AppColors
            impl.t(false)
            o1_2.b(
                text, modifier, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composer, 48, 0, 65528
            )
        }
    }

}
