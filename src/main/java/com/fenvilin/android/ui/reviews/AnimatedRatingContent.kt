/*
 * Builds a vertical column inside an animated visibility block. The column holds a 16 dp spacer
 * above the expanded rating details for the held RatingDetails, and the details get 18 dp of end
 * padding. The column node is created on first insertion and reused afterwards. Its measure
 * policy, composition locals, key hash and modifier are then written, and only after that are the
 * children emitted.
 */
package com.fenvilin.android.ui.reviews

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.D_2
import ratings.RatingDetails

/**
 * The visibility scope and the incoming changed flags are never read, so only the captured content
 * decides what the column shows.
 */
private class AnimatedRatingContent(
    private val content: RatingDetails
): (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        // Top arrangement with start alignment stacks the spacer and the details from the top
        // edge, flush to the start side.
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(modifier)
        val factory = ComposeUiNode.Constructor
        // The node opened here stays open until endNode at the end of invoke, and everything
        // emitted in between becomes a child of this column.
        composer.startReusableNode()
        // A new node is built only while the composer is inserting; on recomposition the existing
        // node is reused, and the updaters below write to it.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // Only pushes the key hash to the node when it is new or has changed
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
        // The fixed 16 dp spacer puts a gap between whatever sits above this block and the
        // details, and it is part of the animated content.
        Spacer(Modifier.height(16.dp), composer, 0)
        val detailsModifier = Modifier.padding(end = 18.dp)
        ExpandedRatingDetails(content, detailsModifier, composer, 56)
        // Closes the column; omitting it would leave the node open and corrupt the emitted tree.
        composer.endNode()
    }
}
