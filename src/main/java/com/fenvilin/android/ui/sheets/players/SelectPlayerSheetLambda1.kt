/*
 * Lazy-list item that, unless skipped, builds one layout node inline. It first computes a
 * modifier, a measure policy, a key hash, a local map and a materialized modifier. It then emits
 * the node and writes those values into it through e_2.m. Y_2.a is emitted between composer.b0()
 * and composer.q(true), and that ordering has to stay intact around the node's contents.
 */
package com.fenvilin.android.ui.sheets.players

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Y_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import l0.k_2

internal class SelectPlayerSheetLambda1 : (LazyItemScope, d_2, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: d_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // The modifier starts from k_2.a, goes through u_2.c with 1.0f and then q.g with 20,
            // and is later converted into materializedModifier.
            val modifier = q.g(u_2.c(k_2.a, 1.0f), 20)
            val alignment = l0.b_2.o
            val measurePolicy = C.n_2.a(c_2.c, alignment, composer, 48)
            // The key hash is read before the node is emitted, so the later comparison uses the
            // value from this pass.
            val keyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.d_2.b
            // Emit the layout node, reusing it when not inserting.
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.k0()
            }
            e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written on insertion or when composer.M() no longer equals it, so an
            // unchanged node skips this write.
            if (composer.O || composer.M() != keyHash) {
                D_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
            // All of Y_2.a's arguments are constants, so this child is the same on every pass.
            Y_2.a(0.0f, 0, 0, 31, 0L, 0L, composer, null)
            composer.q(true)
        }
    }

    companion object {
        @JvmField
        val instance = SelectPlayerSheetLambda1()
    }
}
