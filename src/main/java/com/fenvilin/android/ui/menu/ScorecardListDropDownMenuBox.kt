package com.fenvilin.android.ui.menu

import C.m_2
import androidx.compose.runtime.d_2
import app.theme2.LocalThemeColors
import l0.k_2
import menumodel.MenuState
import s0.M_2
import app.theme2.ThemeColors as AppColors
import app.theme2.divider
import app.theme2.background

/**
 * Content of the menu box. Only one slice of the caller's `changed` bits is forwarded to the menu
 * call below.
 */
internal class ScorecardListDropDownMenuBox(
    private val menuState: MenuState,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val onItemClick: () -> Unit,
) : Function3<m_2, d_2, Int, Unit> {
    override fun invoke(
        boxWithConstraintsScope: m_2,
        composer: d_2,
        changedFlags: Int
    ) {
        // If bits 0x2 to 0x8 of changedFlags are all clear, they are filled from `composer.f` on
        // the scope: 4 when it returns true, else 2.
        val dirty =
            if ((changedFlags and 0xe) == 0) {
                changedFlags or (if (composer.f(boxWithConstraintsScope)) 4 else 2)
            } else {
                changedFlags
            }
        if ((dirty and 0x5b) == 18 && composer.D()) {
            composer.Q()
        } else {
            val companion = k_2.a
            composer.Y(1576339633)
            val borderColors = composer.k(LocalThemeColors.local) as AppColors
            composer.q(false)
            val borderColor = borderColors.divider
            val shape = M_2.a
            // The same shape is used for the 1f border and for the background below, so the two
            // outlines match.
            val bordered = q6.o0_2.I(companion, 1f, borderColor, shape)
            composer.Y(1576339633)
            val backgroundColors = composer.k(LocalThemeColors.local) as AppColors
            composer.q(false)
            val modifier =
                androidx.compose.foundation.c_2.e(
                    bordered,
                    backgroundColors.background,
                    shape
                )
            // Menu opens at the right edge of the box
            val offset = ze.a_2.s(boxWithConstraintsScope.b(), 0f)
            val content =
                h0.a_2.b(
                    -1835562160,
                    composer,
                    ScorecardListDropDownMenuContent(onItemClick, changed)
                )
            // `changed shr 3 and 0x70` moves bits 0x80 to 0x200 of changed down to 0x10 to 0x40.
            // For example, 0x380 becomes 0x70.
            androidx.compose.material3.d_2.a(
                menuState.expanded,
                onDismiss,
                modifier,
                offset,
                null,
                null,
                null,
                0L,
                0f,
                0f,
                null,
                content,
                composer,
                changed shr 3 and 0x70,
                48
            )
        }
    }
}
