/*
 * A Compose item lambda that draws an EmptyBox, passing t_2.e(l_2.b, 20f). It skips when the
 * changed bits masked by 0x11 equal 16 and the composer permits skipping.
 */
package app.navigation5

import I.d_2
import androidx.compose.foundation.layout.t_2
import app.resources.EmptyBox
import b0.h_2
import n0.l_2

internal object SpacerLazyItem : (d_2, h_2, Int) -> Unit {
    override fun invoke(itemScope: d_2, composer: h_2, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
            composer.R()
        } else {
            EmptyBox(composer, t_2.e(l_2.b, 20f))
        }
    }
}
