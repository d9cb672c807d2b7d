/*
 * Holds a single shared three-argument lambda in INSTANCE that places UpgradeScreen inside a
 * layout node. The node's modifier joins t_2.c(l_2.c, 1.0f) with the incoming e0_2 value. The
 * lambda first folds a check on that value into the changed flags, then either skips or runs a
 * fixed order. That order gets a measure policy, reads the key hash and local map, and calls
 * o(constructor) or q0() depending on O. It then stores the policy, map and hash, and calls
 * UpgradeScreen between y0_2.w and y0_2.y.
 */
package com.fenvilin.android.activities.upgrade

import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.c_2
import com.fenvilin.android.screens.upgrade.UpgradeScreenKt
import d1.b_2
import d1.l_2
import jr.f_2
import kotlin.jvm.internal.Lambda
import r0.h_2
import r0.m1_2
import r0.y0_2
import ur.d0_2
import xq.o_2
import y.e0_2
import y.k_2

internal class UpgradeActivityLambda2 : Lambda<Any?>(3), f_2 {
    companion object {
        @JvmField
        val INSTANCE = UpgradeActivityLambda2()
    }

    override fun g(itArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val it = itArg as e0_2
        val composer = composerArg as h_2
        var dirty = (changedArg as Number).toInt()
        // The result of g(it) is added only when the 0xe bits are zero, as 4 for true or 2 for
        // false. Any other value leaves changedArg as it is.
        if ((dirty and 0xe) == 0) {
            dirty = (dirty
                    or (if ((composer as c_2).g(it)) 4 else 2))
        }
        // Skip when nothing changed and the composer allows skipping
        if (((dirty and 0x5b) == 18) && (composer as c_2).G()) {
            composer.U()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2
                    .q(t_2.c(l_2.c, 1.0f), it)
            val composerImpl = composer as c_2
            composerImpl.b0(-483455358)
            val measurePolicy = k_2.a(androidx.compose.foundation.layout.c_2.c, b_2.n, composerImpl)
            composerImpl.b0(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val constructor = androidx.compose.ui.node.d_2.b
            val content = androidx.compose.ui.layout.d_2.n(modifier)
            if (composerImpl.a !is r0.c_2) {
                d0_2.O()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.q0()
            }
            androidx.compose.runtime.d_2.h(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.d_2.h(composerImpl, localMap, androidx.compose.ui.node.d_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
            // The hash goes to y0_2.v when O is set or when P() differs from the value read
            // earlier. An unchanged hash is not written again.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                y0_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            y0_2.w(0, content, m1_2(composerImpl), composerImpl, 2058660585)
            // UpgradeScreen runs after y0_2.w and before y0_2.y, so it stays inside the node they
            // open and close.
            UpgradeScreenKt.UpgradeScreen(null, composerImpl, 0, 1)
            y0_2.y(composerImpl, false, true, false, false)
        }
        return o_2.a
    }
}
