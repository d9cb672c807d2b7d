/*
 * Draws one icon resource at the given size. While selected it is tinted with the theme's
 * selectedIconTint(), otherwise with color. OutlinedIconButtonCrossfade supplies iconRes.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.H_2
import androidx.compose.runtime.d_2

import app.theme2.LocalThemeColors

import l0.k_2

import model.OutlinedIconButtonUiState

import app.theme2.ThemeColors as AppColors

/** Icon shown for one crossfade state; tinted with the theme color while selected. */
internal class OutlinedIconButtonIconContent(
    private val size: Float,
    private val color: Long,
    private val state: OutlinedIconButtonUiState,
) : Function3<Int, d_2, Int, Unit> {
    override fun invoke(iconRes: Int, composer: d_2, changed: Int) {
        var flags = changed
        // When the low bits under 0xe are empty, adds 4 if composer.d(iconRes) is true and 2
        // otherwise. For example, changed = 16 becomes 20 or 18.
        if ((flags and 0xe) == 0) {
            flags = flags or if (composer.d(iconRes)) 4 else 2
        }

        // Worked mask: flags = 18 gives 18 and 0x5b = 18, which allows the skip path. flags = 20
        // gives 16, so the icon is drawn.
        if ((flags and 0x5b) == 18 && composer.D()) {
            composer.Q()
        } else {
            val modifier = u_2.n(k_2.a, size)
            // Only the bits under 0xe go to D3.a_2.B; for example, flags = 20 passes 4.
            val painter = D3.a_2.B(iconRes, flags and 0xe, composer)
            composer.Y(-9867529)
            val tint: Long
            // state is captured once, so every iconRes this lambda draws uses the same current
            // isSelected.
            if (state.isSelected) {
                composer.Y(1576339633)
                val colors = composer.k(LocalThemeColors.local) as AppColors
                composer.q(false)
                tint = colors.selectedIconTint()
            } else {
                tint = color
            }
            composer.q(false)
            H_2.a(painter, null, modifier, tint, composer, 56, 0)
        }
    }
}
