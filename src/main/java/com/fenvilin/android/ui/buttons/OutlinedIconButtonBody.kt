/*
 * Draws the outlined icon button. The container color follows isSelected, and the second color
 * comes from containerColor or, when that is null, from the theme. It builds a 1f border in
 * borderColor with zero content padding. It stores a click wrapper across passes and hands an
 * OutlinedIconButtonCrossfade lambda to i_2.d. The padding parameter reaches the crossfade content
 * as its icon size and is not applied as padding here.
 */
package com.fenvilin.android.ui.buttons

import C.K_2

import U.g_2

import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.h0_2
import androidx.compose.material3.i_2
import androidx.compose.material3.m_2
import androidx.compose.runtime.d_2

import app.theme2.LocalThemeColors

import ef.s_2

import l0.n_2

import model.OutlinedIconButtonUiState

import s0.M_2
import s0.v_2

import app.theme2.ThemeColors as AppColors

/** Outlined button whose container color follows the selected state. */
internal class OutlinedIconButtonBody(
    private val modifier: n_2,
    private val state: OutlinedIconButtonUiState,
    private val enabledColor: Long,
    private val disabledColor: Long,
    private val containerColor: v_2?,
    private val borderColor: Long,
    private val onClick: () -> Unit,
    changedFlags: Int,
    private val padding: Float
) : Function2<d_2, Int, Unit> {

    override fun invoke(composer: d_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            // This one value sets both the u_2.a modifier arguments and the border width, so
            // changing it changes both.
            val verticalPadding = 1f
            val buttonModifier = u_2.a(modifier, verticalPadding, verticalPadding)
            // Consumes the theme's shapes local
            composer.k(h0_2.a)
            val cornerSize = K.b_2(8f)
            val buttonShape = K.d_2(cornerSize, cornerSize, cornerSize, cornerSize)
            val isSelected = state.isSelected
            // Example: isSelected = false yields disabledColor even while state.isEnabled is true.
            val buttonContainerColor = if (isSelected) enabledColor else disabledColor
            composer.Y(-1905321813)
            val disabledContainerColor: Long
            // With containerColor null, the second color is M_2.n of v_2.c(0.12f, disabledTint())
            // and the .p value read through m_2.a. Otherwise containerColor.a is used as is.
            if (containerColor == null) {
                composer.Y(1576339633)
                val themeColors = composer.k(LocalThemeColors.local) as AppColors
                composer.q(false)
                disabledContainerColor = M_2.n(
                    v_2.c(0.12f, themeColors.disabledTint()),
                    (composer.k(m_2.a) as U.n_2).p,
                )
            } else {
                disabledContainerColor = containerColor.a
            }
            composer.q(false)
            val buttonColors = g_2.a(buttonContainerColor, disabledContainerColor, composer, 10)
            val border = s_2.a(verticalPadding, borderColor)
            val noPadding = 0f
            val contentPadding = K_2(noPadding, noPadding, noPadding, noPadding)
            val clickHandler = onClick
            // When composer.f(clickHandler) is true or composer.M() returns the Z.f_2.a sentinel,
            // a new OutlinedIconButtonClick is created and passed to composer.h0. Otherwise the
            // earlier wrapper is reused.
            val clickChanged = composer.f(clickHandler)
            var rememberedClick = composer.M()
            if (clickChanged || rememberedClick === Z.f_2.a) {
                rememberedClick = OutlinedIconButtonClick(clickHandler)
                composer.h0(rememberedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val click = rememberedClick as () -> Unit
            val content = h0.a_2.b(
                533926868, composer,
                OutlinedIconButtonCrossfade(padding, enabledColor, state),
            )
            // Enabled comes from state.isEnabled while the container color comes from isSelected,
            // so the two vary independently.
            i_2.d(
                click, buttonModifier, state.isEnabled, buttonShape, buttonColors, null, border,
                contentPadding, null, content, composer, 817889280, 288,
            )
        }
    }
}
