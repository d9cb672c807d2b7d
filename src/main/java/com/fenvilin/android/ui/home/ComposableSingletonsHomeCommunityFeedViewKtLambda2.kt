/*
 * A single shared item that emits one layout node by hand and places a 40.0f spacer and the Y_2
 * component inside it. Before the children run, the node receives a measure policy from n_2.a,
 * built from a fixed arrangement and alignment, followed by the composition locals, the compound
 * key hash and the materialized modifier.
 */
package com.fenvilin.android.ui.home

import C.n_2
import G.d_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.Y_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.D_2
import kotlin.jvm.functions.Function3
import spacing.Spacers

object ComposableSingletonsHomeCommunityFeedViewKtLambda2 : Function3<d_2, Composer, Int, Unit> {
    override fun invoke(itemScope: d_2, composer: Composer, changedFlags: Int) {
        // The skip rule matches the other items: a masked value of 16 together with a skipping
        // composer.
        if ((changedFlags.and(0x51) != 16 || !composer.skipping)) {
            // Emits a layout node inline, then its children: a spacer and the Y_2 component
            val horizontalAlignment = l0.b_2.o
            val verticalArrangement = androidx.compose.foundation.layout.c_2.e
            val modifier = Modifier
            val measurePolicy = n_2.a(verticalArrangement, horizontalAlignment, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
            val constructor = androidx.compose.ui.node.d_2.b
            composer.startReusableNode()
            // On first composition a new node is created from the constructor. On recomposition
            // the node already in place is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written only when inserting or when the remembered value differs, so
            // an unchanged hash is not rewritten on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                D_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
            Spacers.spacer(composer, u_2.e(modifier, 40.0f))
            Y_2.a(0.0f, 0, 0, 31, 0L, 0L, composer, null)
            // endNode has to follow both children so that they attach to this node and not to its
            // parent.
            composer.endNode()
        }
        else composer.skipToGroupEnd()
    }
}
