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
 * Draws item.trailingIconRes at 20f, colored like the leading icon. Items without a trailing icon
 * draw nothing here.
 */
internal class FenviLinDropDownMenuItemTrailingIcon(private val item: NotificationMenuItem) :
    Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val num = item.trailingIconRes
            // A null trailingIconRes skips every call below, including the Y/q pairs.
            if (num != null) {
                val iconRes = num.toInt()
                val modifier = androidx.compose.foundation.layout.u_2.n(k_2.a, 20f)
                val painter = D3.a_2.B(iconRes, 0, composer)
                composer.Y(-236176526)
                val colorRes = item.colorRes
                val customColor =
                    if (colorRes == null) null else v_2(Y2.a_2.h(colorRes.toInt(), composer))
                composer.q(false)
                composer.Y(-236176549)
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
            }
        }
    }
}
