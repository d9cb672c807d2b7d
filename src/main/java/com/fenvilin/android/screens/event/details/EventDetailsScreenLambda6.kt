/*
 * Shared callback (INSTANCE) that, unless Q() is taken, calls i_2.b with a modifier from
 * q.i(k_2.a, 16f, 0.0f, 2) and the dividerColor from LocalAppColors, then emits a 24f spacer below
 * it.
 */
package com.fenvilin.android.screens.event.details

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.i_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.theme.ThemeLocals
import D3.PainterResourcesKt
import l0.k_2
import wa.AppColors
import we.f_2

internal class EventDetailsScreenLambda6 : f_2 {

    override fun d(item: Any?, composer: Any?, num: Any?): Any? {
        val composer2 = composer as d_2
        val intValue = (num as Number).toInt()
        // The mask 0x51 keeps bits 0, 4 and 6, so only a value whose kept bits are bit 4 alone,
        // such as 16, lets D() choose Q().
        if ((intValue and 0x51) == 16 && composer2.D()) {
            composer2.Q()
        } else {
            val k_2Var = k_2.a
            val modifier = q.i(k_2Var, 16f, 0.0f, 2)
            // Same Y and q(false) pair around the colors read as in the sibling callbacks.
            composer2.Y(1576339633)
            val colors = composer2.k(ThemeLocals.LocalAppColors) as AppColors
            composer2.q(false)
            i_2.b(modifier, 0.0f, colors.dividerColor(), composer2, 6, 2)
            PainterResourcesKt.Spacer(composer2, u_2.e(k_2Var, 24f))
        }
        // Written as ie.q.a because the imported layout q takes the simple name q.
        return ie.q.a
    }

    companion object {
        @JvmField
        val INSTANCE = EventDetailsScreenLambda6()
    }
}
