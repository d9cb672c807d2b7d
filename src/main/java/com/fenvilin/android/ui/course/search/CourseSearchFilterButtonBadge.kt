/*
 * Draws a filter button's badge count as text in the theme's onPrimary colour, using the k field
 * of the value that l returns for r0_2.b as the style.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.material.r0_2
import androidx.compose.material3.a3_2
import androidx.compose.runtime.e_2
import colors.AppColors
import com.fenvilin.android.theme.ThemeLocals
import filters.FilterButtonModel
import h0.m0_2
import i2.k_2
import n0.g_2
import w.f0_2

internal class CourseSearchFilterButtonBadge(
    private val item: FilterButtonModel,
) : Function3<f0_2, g_2, Int, Unit> {

    override fun invoke(badgeScope: f0_2, composer: g_2, flags: Int) {
        // Drawing is skipped only when bit 4 of flags is set, bits 0 and 6 are clear and H()
        // returns true. For example, 16 passes the mask but 17 and 80 do not.
        if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.d_2).H()) {
            (composer as androidx.compose.runtime.d_2).a0()
        } else {
            val density = e_2.a
            val count = item.badgeValue
            val composerImpl = composer as androidx.compose.runtime.d_2
            val style = (composerImpl.l(r0_2.b) as m0_2).k
            composerImpl.h0(1576339633)
            // This LocalColors read sits between h0 with key 1576339633 and u(false), as does
            // every colour read in these files.
            val colors = composerImpl.l(ThemeLocals.LocalColors) as AppColors
            composerImpl.u(false)
            a3_2.b(
                count.toString(), null, colors.onPrimary, 0L, null, null, null, 0L, null, k_2(3), 0L, 0, false, 0, 0,
                null, style, composer, 0, 0, 65018
            )
        }
    }
}
