/*
 * Lazy-list item content identical, call for call, to
 * ComposableSingletonsCommunityConnectionListKtLambda1. It sets up a Column with c_2.e, alignment
 * l0.b_2.o and flags 54 on the modifier q.k(companion, 0, 0, 0, 8f, 7). The Column's children are
 * the D3.a_2.e call sized 40f and then Y_2.a with fixed arguments. Neither class refers to the
 * other, so the two bodies can drift apart if only one is edited.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.Y_2
import androidx.datastore.preferences.protobuf.D_2
import kotlin.jvm.internal.Lambda
import l0.k_2

internal class ComposableSingletonsCommunityOtherConnectionListKtLambda1 : Lambda<Unit>(3),
    Function3<androidx.compose.foundation.lazy.b_2, androidx.compose.runtime.d_2, Int, Unit> {

    override fun invoke(lazyItemScope: androidx.compose.foundation.lazy.b_2, composer: androidx.compose.runtime.d_2, changed: Int) {
        // Example: changed 16 masks to 16, so composer.D() is checked; changed 1 masks to 1, and
        // the Column is emitted without that check.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val companion = k_2.a
            val modifier = q.k(companion, 0.0f, 0.0f, 0.0f, 8f, 7)
            val horizontalAlignment = l0.b_2.o
            // Inlined Column layout
            val measurePolicy = C.n_2.a(androidx.compose.foundation.layout.c_2.e, horizontalAlignment, composer, 54)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = androidx.compose.ui.b_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.d_2.b
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // On the composer.O path the setter always runs; otherwise it runs only if
            // composer.M() differs from compositeKeyHash.
            if (composer.O || composer.M() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
            D3.a_2.e(composer, u_2.e(companion, 40f))
            Y_2.a(0.0f, 0, 0, 31, 0L, 0L, composer, null)
            composer.q(true)
        }
    }

    companion object {
        /**
         * A single field-free instance shared by every caller.
         */
        @JvmField
        val instance = ComposableSingletonsCommunityOtherConnectionListKtLambda1()
    }
}
