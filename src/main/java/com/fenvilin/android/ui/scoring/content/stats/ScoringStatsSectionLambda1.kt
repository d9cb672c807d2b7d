/*
 * Emits the stats_hole_stats title, styled by sectionTitleStyle() of the J0_2.a value and colored
 * by sectionTitleColor() from ThemeLocals.LocalColors. The flag word in obj3 decides whether that
 * work runs; obj is unused.
 */
package com.fenvilin.android.ui.scoring.content.stats

import U.B0_2
import Yf.c_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import ie.q
import kotlin.jvm.internal.Lambda
import wa.AppColors
import wa.AppColorsUtils
import we.f_2

internal class ScoringStatsSectionLambda1 : Lambda<Any?>(3), f_2 {

    override fun d(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val composer = obj2 as d_2
        val intValue = (obj3 as Number).toInt()
        // Skip when nothing changed and the composer may skip
        if ((intValue and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val title = c_2.I(R.string.stats_hole_stats, composer)
            // The style comes from the J0_2.a local, but the color comes from LocalColors, so
            // theme changes to either source affect the title.
            val titleStyle = AppColorsUtils.sectionTitleStyle(composer.k(J0_2.a) as B0_2)
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.LocalColors) as AppColors
            composer.q(false)
            A0_2.b(title, null, appColors.sectionTitleColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
        }
        return q.a
    }

    companion object {
        @JvmField
        val INSTANCE = ScoringStatsSectionLambda1()
    }
}
