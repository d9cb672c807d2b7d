/*
 * Draws the IxveLio button body: a 40-unit box with the theme's button background and a 1-unit
 * border, both with 8-unit corners, holding an add icon of size 20. These go to IxveLioButtonLabel
 * together with the captured onClick, and every colour is read from LocalThemeColors.
 */
package com.fenvilin.android.ui.buttons

import T.m0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import app.theme2.ThemeColors as AppColors
import buttonmodel.IconResource
import com.fenvilin.android.R
import app.theme2.LocalThemeColors
import f0.i
import f0.k_2

internal class IxveLioButtonContent(
    private val onClick: () -> Unit,
    private val changed: Int
) : (d_2, Int) -> Unit {

    override fun invoke(composer: d_2, changedFlags: Int) {
        // Skips through composer.U() only when the flags masked with 11 equal 2 and composer.G()
        // returns true.
        if (!(changedFlags and 11 == 2 && composer.G())) {
            val sizeModifier: k_2 = u_2.m(i.b, 40f)
            composer.b0(1576339633)
            val colorsLocal: m0_2 = LocalThemeColors.local
            val backgroundColors = composer.m(colorsLocal) as AppColors
            composer.t(false)
            val backgroundColor = backgroundColors.buttonBackground()
            // One radius shapes both the background and the border, so their outlines line up.
            val cornerRadius = 8f
            val backgroundModifier: k_2 =
                androidx.compose.foundation.e_2.e(sizeModifier, backgroundColor, H.e_2.a(cornerRadius))
            composer.b0(1576339633)
            val borderColors = composer.m(colorsLocal) as AppColors
            composer.t(false)
            val borderModifier: k_2 =
                Td.a_2.e(backgroundModifier, 1f, borderColors.buttonContent(), H.e_2.a(cornerRadius))
            val icon = IconResource(R.drawable.ic_add)
            composer.b0(1576339633)
            val iconColors = composer.m(colorsLocal) as AppColors
            composer.t(false)
            val iconColor = iconColors.buttonContent()
            IxveLioButtonKt.IxveLioButtonLabel(
                icon,
                onClick,
                borderModifier,
                20f,
                iconColor,
                composer,
                changed shl 3 and 112 or 3072,
                0
            )
        } else {
            composer.U()
        }
    }
}
