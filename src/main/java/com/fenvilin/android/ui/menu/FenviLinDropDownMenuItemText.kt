package com.fenvilin.android.ui.menu

import U.B0_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import app.theme2.LocalThemeColors
import menumodel.NotificationMenuItem
import s0.v_2
import app.theme2.ThemeColors as AppColors
import theme.AppTextStyles
import app.theme2.text

internal class FenviLinDropDownMenuItemText(private val item: NotificationMenuItem) :
    Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            // The item's text goes through `Yf.c_2.I` before display rather than being shown as
            // stored.
            val text = Yf.c_2.I(item.text, composer)
            val style = AppTextStyles.dropDownItem(composer.k(J0_2.a) as B0_2)
            // Each Y call in this method is closed by a `q(false)` before the next one opens. Keep
            // them paired when adding branches.
            composer.Y(-236176917)
            val colorRes = item.colorRes
            // colorRes is converted with toInt. A null colorRes leaves customColor null and
            // selects the theme fallback below.
            val customColor =
                if (colorRes == null) null else v_2(Y2.a_2.h(colorRes.toInt(), composer))
            composer.q(false)
            composer.Y(-236176940)
            // Item color if set, else the theme's text color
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
            A0_2.b(
                text,
                null,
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
                65530
            )
        }
    }
}
