/*
 * Draws one entry of the player/team list for a given index, reading the item from the same
 * SnapshotStateList that the list scope counts. A PlayerDragItem becomes a DraggableItem with
 * DraggableItemContent inside. A TeamDragItem becomes a header node that holds a label and, for
 * the first team or in singles, a shuffle button wired to onShuffle. Any other item draws nothing.
 * Each branch sits in its own replaceable group with a fixed key, and the end calls match the
 * start calls in reverse order.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.buttons.ActionIconButton
import com.fenvilin.android.ui.utils.DragDropState
import com.fenvilin.android.ui.utils.DraggableItem
import icons.DrawableIcon
import styles.sectionHeaderStyle
import teams.DragItem
import teams.PlayFormatState
import teams.PlayerDragItem
import teams.TeamDragItem

class PlayerTeamItemContent(items: SnapshotStateList<DragItem>, val dragDropState: DragDropState, val playFormatState: PlayFormatState, val onShuffle: Function0<Unit>, listChanged: Int) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    val items: List<DragItem> = items

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The composer is asked whether itemScope changed only when the caller passed no change
        // bits for it, and the answer is merged with changed.
        var dirty = if (changed and 0xe == 0) {
            (if (composer.changed(itemScope)) 0x4 else 0x2) or changed
        } else {
            changed
        }
        // The same check is made for index.
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // The entry is skipped only when neither parameter changed and the composer allows
        // skipping. Otherwise the item is looked up again and redrawn.
        if (dirty and 0x2db == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // get throws IndexOutOfBoundsException if index is not below items.size.
        val item = items.get(index)
        // Only the bits for itemScope and index are kept to pass on to DraggableItem.
        val itemChanged = (dirty and 0x70) or (dirty and 0xe)
        if (item is PlayerDragItem) {
            composer.startReplaceableGroup(1565298426)
            // Each DraggableItemContent is built for this item, so its composableLambda holds this
            // item together with the shared dragDropState.
            DraggableItem(
                itemScope, dragDropState, index, null,
                composableLambda(composer, 1187870245, true, DraggableItemContent(dragDropState, item)), composer,
                (itemChanged and 0xe) or 0x6040 or ((itemChanged shl 3) and 0x380), 4
            )
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.v_2.g(Modifier, 1f), composer, 6)
            composer.endReplaceableGroup()
        } else if (item is TeamDragItem) {
            composer.startReplaceableGroup(1565298917)
            // smallSpacing is used again to size the gap before the shuffle button.
            val spacing = 12f
            val smallSpacing = 4f
            val rowModifier = androidx.compose.foundation.layout.a_2.v(LazyItemScope.a(itemScope), spacing, spacing, spacing, smallSpacing)
            // Header row: label text followed by an optional shuffle button.
            composer.startReplaceableGroup(693286680)
            val measurePolicy = androidx.compose.foundation.layout.u_2.a(androidx.compose.foundation.layout.c_2.a, Alignment.k, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val skippableContent = androidx.compose.ui.layout.d_2.n(rowModifier)
            // invalidApplier is called before any node work if the composer's applier is not an
            // Applier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on first insertion, and the existing node is reused on
            // recomposition.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.f_2.p(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.f_2.p(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            // The key hash is applied to the node only on insertion or when it differs from the
            // remembered copy, so repeated recompositions skip the apply call.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            skippableContent.L(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val weight = 1.0f
            // require always passes for 1.0f. A weight of 1 with fill set gives the label the
            // leftover width, which keeps the button at the end.
            require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
            val weightModifier = Modifier.then(LayoutWeightElement(weight, true))
            val format = Scorecard.PlayFormat.SINGLES
            val text: String
            // Singles shows a single drag hint. Other formats label each team with a 1-based
            // number, so teamIndex 2 reads as the team string followed by 3.
            if (playFormatState.playFormat == format) {
                composer.startReplaceableGroup(331639199)
                text = stringResource(R.string.players_drag_to_change_order, composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(331639327)
                text = stringResource(R.string.play_format_team, composer, 0) + " " + (item.teamIndex + 1)
                composer.endReplaceableGroup()
            }
            val textStyle = sectionHeaderStyle(composer.consume(androidx.compose.material.r0_2.b))
            composer.startReplaceableGroup(1576339633)
            // The label's colour is secondaryText, read from LocalAppColors.
            val colors = composer.consume(LocalAppColors)
            composer.endReplaceableGroup()
            androidx.compose.material.q0_2.b(
                text, weightModifier, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composer, 0, 0, 65528
            )
            composer.startReplaceableGroup(1565299782)
            // The shuffle button is shown on the first team header, or always for singles.
            if (item.teamIndex == 0 || playFormatState.playFormat == format) {
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.v_2.s(Modifier, smallSpacing), composer, 6)
                val icon = DrawableIcon(R.drawable.ic_shuffle)
                // ShuffleClickAction is rebuilt only when onShuffle changes or nothing is stored
                // yet. Otherwise recompositions hand ActionIconButton the same remembered
                // instance.
                composer.startReplaceableGroup(1157296644)
                val onShuffle = this.onShuffle
                val onShuffleChanged = composer.changed(onShuffle)
                var onClick = composer.rememberedValue()
                if (onShuffleChanged || onClick == Composer.Empty) {
                    onClick = ShuffleClickAction(onShuffle)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                ActionIconButton(icon, onClick as Function0<Unit>, null, 0f, 0L, composer, 0, 28)
            }
            // These calls close, in reverse order, the button group, the content group, the node,
            // the node group, the header group and the team branch group.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            // Any other DragItem type still opens and closes its own keyed group, so the composer
            // can tell the three branches apart.
            composer.startReplaceableGroup(1565300225)
            composer.endReplaceableGroup()
        }
    }
}
