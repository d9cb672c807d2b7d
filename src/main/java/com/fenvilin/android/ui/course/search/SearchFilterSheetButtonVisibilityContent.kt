/*
 * Draws only the badge of a filter sheet button. It uses badgeModifier from v_2.o with 20f, passed
 * through k_2.f with 1f and the outline colour, on the secondary colour, with
 * SearchFilterSheetButtonBadge(item) as content.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.e_2
import colors.AppColors
import com.google.android.gms.internal.play_billing.k_2
import com.fenvilin.android.theme.ThemeLocals
import filters.FilterSheetButtonModel
import n0.g_2
import q.h_2
import xp.c0_2
import y0.j_2

internal class SearchFilterSheetButtonVisibilityContent(
    private val item: FilterSheetButtonModel,
) : Function3<h_2, g_2, Int, Unit> {

    override fun invoke(animatedVisibilityScope: h_2, composer: g_2, flags: Int) {
        val density = e_2.a
        val badgeModifier = v_2.o(j_2.c, 20f)
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.h0(1576339633)
        val colorsLocal = ThemeLocals.LocalColors
        val borderColors = composerImpl.l(colorsLocal) as AppColors
        composerImpl.u(false)
        val sizeModifier = k_2.f(badgeModifier, 1f, borderColors.outline, d0.h_2.a)
        composerImpl.h0(1576339633)
        val badgeColors = composerImpl.l(colorsLocal) as AppColors
        composerImpl.u(false)
        // Unlike CourseSearchFilterButtonVisibility, it opens no node and uses secondary instead
        // of primary, which matches the onSecondary text that SearchFilterSheetButtonBadge draws.
        androidx.compose.material3.f_2.a(
            sizeModifier, badgeColors.secondary, 0L,
            c0_2.v(composer, 1367193352, SearchFilterSheetButtonBadge(item)), composer, 3072, 4
        )
    }
}
