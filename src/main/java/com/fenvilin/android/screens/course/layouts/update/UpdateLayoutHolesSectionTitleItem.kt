/*
 * Draws texts.sectionTitle as an entry that UpdateLayoutHolesLazyList always adds after
 * itemAfterSubtitle. Unless the flag check ends in composer.Q(), it reads AppColors through the
 * composer and passes the title, a padded modifier, titleColor() and subheadingBold() of the
 * typography to A0_2.b.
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
import style.subheadingBold
import ui.EmptyModifier
import uistate.UpdateLayoutHolesTexts

internal class SectionTitleItem(
    private val texts: UpdateLayoutHolesTexts,
) : (b_2, d_2, Int) -> Unit {
    override fun invoke(scope: b_2, composer: d_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val padding = 12f
            // Same q.k arguments as the primary title: 12f in the first and third slots, 8f in the
            // second, and a trailing 8.
            val modifier = q.k(EmptyModifier.instance, padding, 8f, padding, 0.0f, 8)
            // Keep the color lookup wrapped by composer.Y(1576339633) and composer.q(false), as in
            // every text item of this screen.
            composer.Y(1576339633)
            val colors = composer.k(ThemeLocals.colors) as AppColors
            composer.q(false)
            val color = colors.titleColor()
            val style = subheadingBold(composer.k(J0_2.a) as AppThemeTypography)
            // Unlike the body, footer and subtitle items, this call passes 0 instead of 48 in the
            // first int slot after the composer.
            A0_2.b(
                texts.sectionTitle,
                modifier,
                color,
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
                style,
                composer,
                0,
                0,
                65528
            )
        }
    }
}
