package com.fenvilin.android.ui.menu

import androidx.compose.material3.H_2
import androidx.compose.runtime.d_2
import app.theme2.LocalThemeColors
import l0.k_2
import menumodel.NotificationMenuItem
import s0.v_2
import app.theme2.ThemeColors as AppColors
import app.theme2.text

/**
 * Draws item.iconRes at 20f. isImage picks a call with no color argument; otherwise a color from
 * colorRes or the theme is passed.
 */
internal class FenviLinDropDownMenuItemLeadingIcon(private val item: NotificationMenuItem) :
    Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val isImage = item.isImage
            val companion = k_2.a
            val iconRes = item.iconRes
            // The image branch passes no color value, so colorRes has no effect on image items.
            if (isImage) {
                composer.Y(-236177714)
                val modifier = androidx.compose.foundation.layout.u_2.n(companion, 20f)
                androidx.compose.foundation.c_2.b(
                    D3.a_2.B(iconRes, 0, composer),
                    null,
                    modifier,
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    440,
                    120
                )
                composer.q(false)
            } else {
                // Each branch opens its own Y and closes it with `q(false)`, so the pairs stay
                // balanced whichever branch runs.
                composer.Y(-236177478)
                val modifier = androidx.compose.foundation.layout.u_2.n(companion, 20f)
                val painter = D3.a_2.B(iconRes, 0, composer)
                composer.Y(-236177230)
                val colorRes = item.colorRes
                // A null colorRes falls through to the theme's iconColor below.
                val customColor =
                    if (colorRes == null) null else v_2(Y2.a_2.h(colorRes.toInt(), composer))
                composer.q(false)
                composer.Y(-236177253)
                // Item color if set, else the theme's icon color
                val color: Long
                if (customColor == null) {
                    composer.Y(1576339633)
                    val colors = composer.k(LocalThemeColors.local) as AppColors
                    composer.q(false)
                    color = colors.text
                } else {
                    color = customColor.a
                }
                composer.q(false)
                H_2.a(
                    painter,
                    null,
                    modifier,
                    color,
                    composer,
                    440,
                    0
                )
                composer.q(false)
            }
        }
    }
}
