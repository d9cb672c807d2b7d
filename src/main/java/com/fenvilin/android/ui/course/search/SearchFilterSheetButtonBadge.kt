/*
 * Draws a filter sheet button's badge count through AppText in the theme's onSecondary colour. It
 * uses the same style lookup and skip test as CourseSearchFilterButtonBadge.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.material.r0_2
import androidx.compose.runtime.e_2
import colors.AppColors
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.text.AppText
import filters.FilterSheetButtonModel
import h0.m0_2
import n0.g_2
import w.f0_2

internal class SearchFilterSheetButtonBadge(
    private val item: FilterSheetButtonModel,
) : Function3<f0_2, g_2, Int, Unit> {

    override fun invoke(badgeScope: f0_2, composer: g_2, flags: Int) {
        // Drawing is skipped only when flags masked with 0x51 equal 16 and H() is true. For
        // example, flags of 48 pass the mask and 49 do not.
        if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.d_2).H()) {
            (composer as androidx.compose.runtime.d_2).a0()
        } else {
            val density = e_2.a
            val count = item.badgeValue
            val composerImpl = composer as androidx.compose.runtime.d_2
            val style = (composerImpl.l(r0_2.b) as m0_2).k
            composerImpl.h0(1576339633)
            val colors = composerImpl.l(ThemeLocals.LocalColors) as AppColors
            composerImpl.u(false)
            AppText(null, count.toString(), colors.onSecondary, style, 0, 0L, 0, composer, 0, 113)
        }
    }
}
