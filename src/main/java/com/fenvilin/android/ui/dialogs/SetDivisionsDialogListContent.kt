/*
 * Lays out the divisions dialog's list. For each entry in divisions.items it emits a full-width
 * clickable column, padded by 12 dp, with the name in a heading style and textPrimary color and
 * the description in bodyMedium and textSecondary color. Dividers separate the rows, and a 12 dp
 * spacer follows the list. Each row's click handler is remembered per onSelect and division, and
 * it reports the division's name. Every startReplaceableGroup is paired with an
 * endReplaceableGroup, and startReusableNode is paired with endNode, so edits must keep this
 * nesting intact.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import app.theme2.LocalThemeColors

import division.DivisionList

import style.headingStyle

internal class SetDivisionsDialogListContent(
    private val divisions: DivisionList,
    private val onSelect: (String) -> Unit,
    changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // One group encloses all rows. It is closed after the loop and before the spacer.
            composer.startReplaceableGroup(-1788696678)
            divisions.items.forEachIndexed { index, division ->
                val modifier = Modifier.fillMaxWidth(1f)
                // Remembers the click callback per selection callback and division
                composer.startReplaceableGroup(511388516)
                // The non-short-circuit or makes both changed calls run every time. Each call
                // reads a slot, so skipping the second call would shift the slots read after it.
                val inputsChanged = composer.changed(onSelect) or composer.changed(division)
                var onClick = composer.rememberedValue()
                if (inputsChanged || onClick === Composer.Empty) {
                    onClick = SetDivisionsDialogItemClickLambda(onSelect, division)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // Padding comes after clickable, so the 12 dp inset lies inside the touch area and
                // the whole padded row responds to clicks.
                val clickableModifier = modifier.clickable(onClick = onClick as () -> Unit).padding(12.dp)

                // Column node holding the division's name and description
                composer.startReplaceableGroup(-483455358)
                // Children are stacked from the top and aligned to the start edge.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materialized = modifierMaterializerOf(clickableModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created only while inserting new content; on recomposition the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is kept in a slot, so it is pushed to the node only on insertion or
                // when it differs from the stored value.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Applies the clickable, padded modifier to the node.
                materialized(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                val name = division.name
                val typographyLocal = LocalTypography
                // The heading style is derived from the current typography, while the description
                // below takes typography's bodyMedium directly.
                val nameStyle = headingStyle(composer.consume(typographyLocal))
                composer.startReplaceableGroup(1576339633)
                // Theme colors are read through LocalThemeColors.local, and each read is wrapped
                // in its own small group.
                val colorsLocal = LocalThemeColors.local
                val nameColors = composer.consume(colorsLocal)
                composer.endReplaceableGroup()
                Text(
                    name, null, nameColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, nameStyle, composer, 0, 0, 65530,
                )
                val description = division.description
                val descriptionStyle = composer.consume(typographyLocal).bodyMedium
                composer.startReplaceableGroup(1576339633)
                val descriptionColors = composer.consume(colorsLocal)
                composer.endReplaceableGroup()
                Text(
                    description, null, descriptionColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530,
                )

                // Closes, innermost first, the content group, the node, and the two groups opened
                // around the column.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // A divider follows every row except the last. With three divisions, rows 0 and 1
                // get one and row 2 gets none. An empty list emits no rows or dividers, only the
                // spacer.
                if (index != divisions.items.lastIndex) {
                    composer.startReplaceableGroup(1576339633)
                    val dividerColors = composer.consume(colorsLocal)
                    composer.endReplaceableGroup()
                    HorizontalDivider(null, 0f, dividerColors.divider, composer, 0, 3)
                }
            }
            composer.endReplaceableGroup()
            // The spacer is emitted once, outside the loop's group, after all rows.
            Spacer(Modifier.height(12.dp), composer)
        }
    }
}
