/*
 * Draws texts.subtitle as the second entry of the list, which UpdateLayoutHolesLazyList always
 * adds. Unless the flag check ends in composer.Q(), it reads AppColors through the composer and
 * passes the subtitle, a padded modifier, bodyColor() and the typography's bodyText to A0_2.b.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.theme.ThemeLocals
import material.AppThemeTypography
import style.AppColors
import ui.EmptyModifier
import uistate.UpdateLayoutHolesTexts

internal class UpdateLayoutHolesSubtitleItem(
    private val texts: UpdateLayoutHolesTexts,
) : (b_2, d_2, Int) -> Unit {
    override fun invoke(scope: b_2, composer: d_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val padding = 12f
            // 12f goes in the first and third slots of q.k and 8f in the fourth, with a trailing
            // 2, the same as the footer item.
            val modifier = q.k(EmptyModifier.instance, padding, 0.0f, padding, 8f, 2)
            val subtitle = texts.subtitle
            // composer.Y(1576339633) and composer.q(false) bracket the ThemeLocals.colors read,
            // matching the other text items.
            composer.Y(1576339633)
            val colors = composer.k(ThemeLocals.colors) as AppColors
            composer.q(false)
            A0_2.b(
                subtitle,
                modifier,
                colors.bodyColor(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer.k(J0_2.a) as AppThemeTypography).bodyText,
                composer,
                48,
                0,
                65528
            )
        }
    }
}
