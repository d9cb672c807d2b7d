/*
 * Content for an animated visibility block. When the header state holds header content, it builds
 * a horizontal row node by hand and fills it with a 12 dp spacer, then HomeHeaderContent. The
 * measure policy, composition locals, key hash and modifier are written onto the node between
 * startReusableNode and endNode, so the children emitted in between belong to that row.
 */
package com.fenvilin.android.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import homestate.HomeHeaderState

internal class HomeHeaderVisibilityLambda(
    private final val headerState: HomeHeaderState,
    private final val onClick: Function0<Unit>,
    private final val changed: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        val headerContent = headerState.headerContent
        // With null content nothing is emitted at all.
        if (headerContent != null) {
            // Emits a row layout node holding a spacer and the header content
            val modifier = Modifier
            val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // A new node is created only while the composer is inserting; otherwise the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is stored and applied only on first insertion or when it differs from
            // the remembered one, so an unchanged hash is not rewritten on each pass.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            Spacer(modifier.width(12.dp), composer, 0)
            // Shifting changed right by 3 and masking with 0x70 keeps only its bits 7 to 9, moved
            // down to bits 4 to 6. For example, changed 0x380 yields 0x70.
            HomeYouViewKt.HomeHeaderContent(headerContent, onClick, composer, (changed shr 3) and 0x70)
            composer.endNode()
        }
    }
}
