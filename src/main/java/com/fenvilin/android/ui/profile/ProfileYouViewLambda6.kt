/*
 * Item content that, unless the skip test passes, only calls i_2.b with null, 0.0f, 0L and the
 * trailing values 0 and 7.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.material3.i_2
import kotlin.jvm.functions.Function3

internal object ProfileYouViewLambda6 : Function3<G.d_2, androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(
        item: G.d_2,
        composer: androidx.compose.runtime.d_2,
        slotTableEditor: Int
    ) {
        // Nothing changed and the group may be skipped
        if ((slotTableEditor and 0x51) == 16 && composer.D()) {
            // Taken only when bit 4 is set, bits 0 and 6 are clear and composer.D() is true: 16
            // and 0x51 gives 16, while 80 gives 80.
            composer.Q()
        } else {
            i_2.b(null, 0.0f, 0L, composer, 0, 7)
        }
    }
}
