/*
 * Keys an a_2.j call on state.icon with the label "icon-crossfade", passing an
 * OutlinedIconButtonIconContent lambda that receives each icon resource value.
 */
package com.fenvilin.android.ui.buttons

import C.O_2

import androidx.compose.runtime.d_2

import model.OutlinedIconButtonUiState

/** Button content that crossfades between icons. */
internal class OutlinedIconButtonCrossfade(
    private val size: Float,
    private val color: Long,
    private val state: OutlinedIconButtonUiState,
) : Function3<O_2, d_2, Int, Unit> {

    override fun invoke(scope: O_2, composer: d_2, changed: Int) {
        // Worked mask: changed = 16 gives 16 and 0x51 = 16, which allows the composer.Q() path;
        // other results run the body.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // size is OutlinedIconButtonBody's padding argument and color is its enabledColor.
            androidx.compose.animation.a_2.j(
                state.icon, null, null, "icon-crossfade",
                h0.a_2.b(-1200830706, composer, OutlinedIconButtonIconContent(size, color, state)),
                composer, 27648, 6,
            )
        }
    }

}
