/*
 * Unless the flag check on obj3 passes together with composer.D(), emits D3.a_2.e with k_2.a sized
 * by u_2.e to 4; obj is unused.
 */
package com.fenvilin.android.ui.scoring.content.stats

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import ie.q
import kotlin.jvm.internal.Lambda
import l0.k_2
import we.f_2

internal class ScoringStatsSectionLambda2 : Lambda<Any?>(3), f_2 {

    override fun d(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val composer = obj2 as d_2
        val intValue = (obj3 as Number).toInt()
        // Skip when nothing changed and the composer may skip
        if ((intValue and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            D3.a_2.e(composer, u_2.e(k_2.a, 4))
        }
        return q.a
    }

    companion object {
        @JvmField
        val INSTANCE = ScoringStatsSectionLambda2()
    }
}
