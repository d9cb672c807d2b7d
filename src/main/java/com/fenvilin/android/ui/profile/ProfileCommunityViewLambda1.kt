/*
 * Item content that, unless the skip test passes, emits one layout node and puts two children in
 * it. The node's modifier is u_2.c applied to k_2.a with 1.0f, and its measure policy comes from
 * C.n_2.a with c_2.c and the alignment l0.b_2.o. The first child is D3.a_2.e with a 40f modifier
 * and the second is Y_2.a with mostly zero arguments, and composer.q(true) follows both.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.Y_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import l0.k_2
import kotlin.jvm.functions.Function3

internal object ProfileCommunityViewLambda1 : Function3<G.d_2, androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(
        item: G.d_2,
        composer: androidx.compose.runtime.d_2,
        slotTableEditor: Int
    ) {
        // Nothing changed and the group may be skipped
        if ((slotTableEditor and 0x51) == 16 && composer.D()) {
            // Taken only when bits 0 and 6 of the flags are clear, bit 4 is set and composer.D()
            // returns true: 16 and 0x51 gives 16, but 17 gives 17, so it renders.
            composer.Q()
        } else {
            val modifierCompanion = k_2.a
            val modifier = u_2.c(modifierCompanion, 1.0f)
            val horizontalAlignment = l0.b_2.o
            val measurePolicy = C.n_2.a(androidx.compose.foundation.layout.c_2.c, horizontalAlignment, composer, 48)
            // Read once before the node starts, then compared with composer.M() after the node
            // branch and passed to D_2.v as the value to store.
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            // Column layout node: create or reuse it, then apply policy, locals and modifier
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.k0()
            }
            e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // D_2.v runs only when composer.O is true or the stored hash differs. For example, if
            // composer.M() returns 7 while compositeKeyHash is 9, it writes 9.
            if (composer.O || composer.M() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
            // The children come after the modifier step: first D3.a_2.e with u_2.e applied to
            // k_2.a and 40f, then Y_2.a.
            D3.a_2.e(composer, u_2.e(modifierCompanion, 40f))
            Y_2.a(0.0f, 0, 0, 31, 0L, 0L, composer, null)
            // composer.b0() at the start of the node and this call bracket the node and both of
            // its children.
            composer.q(true)
        }
    }
}
