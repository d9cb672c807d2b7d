/*
 * Renders an IconToggleGroup as a vertical stack of 40dp outlined icon buttons, emitting the
 * column's layout node directly through Composer calls. invoke opens the column's groups and node
 * and sets its measure policy, locals, key hash and modifier. It then adds one button per item,
 * rounding only the stack's outer corners and filling the selected button with the accent color.
 * Each click runs a remembered VerticalIconButtonToggleGroupItemAction that reports the item's
 * index to onSelect. Every start call has a matching end call in reverse order.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import buttonmodels.IconToggleGroup

import com.fenvilin.android.theme.LocalFenviLinColors

/**
 * Holds the arguments of one group render; cornerRadius is read as dp, and onSelect receives the
 * index of the clicked item.
 */
@OptIn(InternalComposeApi::class)
internal class VerticalIconButtonToggleGroupContent(
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val group: IconToggleGroup,
    private val cornerRadius: Float,
    private val onSelect: (Int) -> Unit,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips the whole column only when the masked changed bits equal 2 and the composer
        // reports it may skip; otherwise it recomposes fully.
        if ((changed and 0x0B) != 2 || !composer.skipping) {
            val columnChanged = changedFlags shr 6 and 0x0E
            // Column layout node, written out
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = modifierMaterializerOf(modifier)
            // Infix operators apply left to right, so columnChanged's bits are shifted up to
            // 0xE000 and cleared by the 0x1C00 mask; the result is 6 for any changedFlags.
            val layoutChanged = columnChanged shl 3 and 0x70 shl 9 and 0x1C00 or 6
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only on first insertion; later passes reuse the existing node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The remembered slot caches the last key hash, so the node is updated only on
            // insertion or when the hash changes.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }

            // Applies the modifier to the node; with layoutChanged 6, the flags passed here are 6
            // shr 3 and 0x70, which is 0.
            skippableUpdate(SkippableUpdater(composer), composer, layoutChanged shr 3 and 0x70)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(750120966)
            group.items.forEachIndexed { index, item ->
                val buttonModifier = Modifier.size(40.dp)
                // Only the outer corners of the first and last button are rounded
                val shape =
                    if (index == 0) {
                        // With a single item this branch wins, so the lone button rounds only its
                        // top corners.
                        RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0.dp, 0.dp)
                    } else {
                        if (index == (group.items.size - 1)) {
                            RoundedCornerShape(
                                0.dp,
                                0.dp,
                                cornerRadius.dp,
                                cornerRadius.dp,
                            )
                        } else {
                            RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
                        }
                    }
                composer.startReplaceableGroup(1576339633)
                val borderColors = composer.consume(LocalFenviLinColors)
                composer.endReplaceableGroup()
                // Every button gets the same 1dp border in the theme accent color, whatever its
                // selection state.
                val border = BorderStroke(1.dp, borderColors.accent)
                // The selected button is filled with the accent color and the rest with the
                // background; if selectedIndex matches no index, every button is unselected. Each
                // branch opens its own group key.
                val buttonColors =
                    if (group.selectedIndex == index) {
                        composer.startReplaceableGroup(-588585545)
                        composer.startReplaceableGroup(1576339633)
                        val colors = composer.consume(LocalFenviLinColors)
                        composer.endReplaceableGroup()
                        val selectedColors = ButtonDefaults.outlinedButtonColors(colors.accent, composer, 6)
                        composer.endReplaceableGroup()
                        selectedColors
                    } else {
                        composer.startReplaceableGroup(-588585301)
                        composer.startReplaceableGroup(1576339633)
                        val colors = composer.consume(LocalFenviLinColors)
                        composer.endReplaceableGroup()
                        val unselectedColors = ButtonDefaults.outlinedButtonColors(colors.background, composer, 6)
                        composer.endReplaceableGroup()
                        unselectedColors
                    }
                val contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
                val boxedIndex: Any = index
                // Click handler remembered per index and callback
                composer.startReplaceableGroup(511388516)
                val onSelectChanged = composer.changed(onSelect)
                // Uses or rather than || so both changed calls always run and each consumes its
                // slot in the same order every pass.
                val invalid = composer.changed(boxedIndex) or onSelectChanged
                var onClick = composer.rememberedValue()
                // A new action is built only when the index or callback changed or nothing was
                // stored yet; otherwise the button receives the same remembered instance.
                if (invalid || onClick === Composer.Empty) {
                    onClick = VerticalIconButtonToggleGroupItemAction(index, onSelect)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // Each item's icon becomes the button content through
                // VerticalIconButtonToggleGroupItemContent, wrapped by composableLambda with a
                // fixed key.
                OutlinedButton(
                    onClick as () -> Unit,
                    buttonModifier,
                    false,
                    shape,
                    border,
                    buttonColors,
                    contentPadding,
                    composableLambda(composer, -404176687, VerticalIconButtonToggleGroupItemContent(item)),
                    composer,
                    905969712,
                    28,
                )
            }
            // Closes the content and per-item groups opened just before the loop, in reverse
            // order.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the node begun by startReusableNode; the two groups opened before it must close
            // next, in this order.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
