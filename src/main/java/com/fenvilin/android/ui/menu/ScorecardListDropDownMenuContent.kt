package com.fenvilin.android.ui.menu

import C.o_2
import androidx.compose.runtime.d_2

/**
 * Text and leading icon are read from ScorecardListDropDownMenuSingletons. Only onClick and the
 * 0x70 bits of changed vary per instance.
 */
internal class ScorecardListDropDownMenuContent(
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function3<o_2, d_2, Int, Unit> {
    override fun invoke(columnScope: o_2, composer: d_2, changedFlags: Int) {
        if ((changedFlags and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val text = ScorecardListDropDownMenuSingletons.text
            val leadingIcon = ScorecardListDropDownMenuSingletons.leadingIcon
            // Keeps the 0x70 bits of changed and always sets 0xc06. For example, changed 0x70
            // gives 0xc76.
            val itemFlags = (changed and 0x70) or 0xc06
            androidx.compose.material3.d_2.b(
                text,
                onClick,
                null,
                leadingIcon,
                null,
                false,
                null,
                null,
                null,
                composer,
                itemFlags,
                500
            )
        }
    }
}
