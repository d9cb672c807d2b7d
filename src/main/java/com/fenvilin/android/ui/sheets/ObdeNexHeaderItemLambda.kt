package com.fenvilin.android.ui.sheets

import U.B0_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import c1.h_2
import app.theme2.LocalThemeColors
import l0.k_2
import sheet.TeeTargetSelectionState
import app.theme2.ThemeColors as AppColors
import app.theme2.text

/**
 * Header item of the tee target list: shows the text of state.titleRes above the rows.
 */
internal class ObdeNexHeaderItemLambda(
    val state: TeeTargetSelectionState
) : (b_2, d_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, composer: d_2, changed: Int) {
        // Skips the item when nothing it reads has changed.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val padding = q.h(k_2.a, 40f, 16f)
            // The title text comes from a resource id in state, so it follows the device language.
            val title = Yf.c_2.I(state.titleRes, composer)
            val textStyle = (composer.k(J0_2.a) as B0_2).k
            composer.Y(1576339633)
            // The text colour comes from LocalThemeColors.local, not from the text style, so it follows
            // the app theme.
            val theme = composer.k(LocalThemeColors.local) as AppColors
            composer.q(false)
            A0_2.b(title, padding, theme.text, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0,
                65016)
        }
    }
}
