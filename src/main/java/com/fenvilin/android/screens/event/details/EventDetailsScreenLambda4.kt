/*
 * Shared callback (INSTANCE) that, given an item, composer2 and a flags number, either calls Q()
 * or emits a spacer from u_2.e with k_2.a and 20f.
 */
package com.fenvilin.android.screens.event.details

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import D3.PainterResourcesKt
import ie.q
import l0.k_2
import we.f_2

internal class EventDetailsScreenLambda4 : f_2 {

    override fun d(item: Any?, composer: Any?, num: Any?): Any? {
        val composer2 = composer as d_2
        val intValue = (num as Number).toInt()
        // With intValue 16 the 0x51 mask leaves 16 and D() decides, while 80 leaves 80 and the
        // spacer is emitted.
        if ((intValue and 0x51) == 16 && composer2.D()) {
            composer2.Q()
        } else {
            PainterResourcesKt.Spacer(composer2, u_2.e(k_2.a, 20f))
        }
        return q.a
    }

    companion object {
        @JvmField
        val INSTANCE = EventDetailsScreenLambda4()
    }
}
