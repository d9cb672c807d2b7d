/*
 * Item content that, unless the skip test passes, only calls D3.a_2.e with u_2.e applied to k_2.a
 * and 28f.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.foundation.layout.u_2
import l0.k_2
import kotlin.jvm.functions.Function3

internal object ProfileYouViewLambda7 : Function3<G.d_2, androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(
        item: G.d_2,
        composer: androidx.compose.runtime.d_2,
        slotTableEditor: Int
    ) {
        // Nothing changed and the group may be skipped
        if ((slotTableEditor and 0x51) == 16 && composer.D()) {
            // Taken only when bit 4 is set, bits 0 and 6 are clear and composer.D() is true: 16
            // and 0x51 gives 16, while 17 gives 17.
            composer.Q()
        } else {
            D3.a_2.e(composer, u_2.e(k_2.a, 28f))
        }
    }
}
