/*
 * Shared callback (INSTANCE) that either calls Q() or emits one spacer built from u_2.e with k_2.a
 * and 24f, depending on the flags number and D().
 */
package com.fenvilin.android.screens.event.details

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import D3.PainterResourcesKt
import ie.q
import l0.k_2
import we.f_2

internal class EventDetailsScreenLambda5 : f_2 {

    override fun d(item: Any?, composer: Any?, num: Any?): Any? {
        val composer2 = composer as d_2
        val intValue = (num as Number).toInt()
        // For example, intValue 16 masked with 0x51 stays 16, so D() chooses, while 1 gives 1 and
        // the spacer is emitted.
        if ((intValue and 0x51) == 16 && composer2.D()) {
            composer2.Q()
        } else {
            PainterResourcesKt.Spacer(composer2, u_2.e(k_2.a, 24f))
        }
        return q.a
    }

    companion object {
        @JvmField
        val INSTANCE = EventDetailsScreenLambda5()
    }
}
