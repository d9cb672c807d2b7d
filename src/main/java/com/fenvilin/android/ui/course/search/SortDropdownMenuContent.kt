/*
 * Fills the sort dropdown with one menu item per Sort entry, in enum order. Each item is a row
 * with the entry's icon and its label in body style. The entry equal to selectedSortState.sort
 * also gets a checkmark and the theme's accent color for icon and text; the others use iconTint
 * and text. Each item also gets a click lambda, kept in the composer's slot, that passes its own
 * entry to onSortSelected. The loop runs only when the flags check at the top does not lead to
 * composer.Q().
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.H_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import com.fenvilin.android.theme.ThemeLocals
import composablelambdas.ComposableLambdas
import composition.ComposerEmpty
import layout.ColumnContentScope
import layout.RowPolicies
import layout.WeightedRowScope
import palette.AppColors
import palette.AppColorsUtils
import sortstate.SortState
import strings.ComposeStringsKt
import typography.AppThemeTypography
import uilayout.Alignments
import uilayout.EmptyModifier

/**
 * Holds the selection callback and the current sort state; invoke reads both for each entry it
 * renders.
 */
internal class SortDropdownMenuContent(
    val onSortSelected: (Sort) -> Unit,
    changed: Int,
    val selectedSortState: SortState
) : (ColumnContentScope, d_2, Int) -> Unit {
    override fun invoke(scope: ColumnContentScope, composer: d_2, changed: Int) {
        // Example: changed = 0x10 gives 0x10 and 0x51 = 16, so if composer.D() is also true only
        // Q() runs and no items are built; changed = 0x11 gives 17, so the items are built.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // Sort.entries follows declaration order, so reordering the enum reorders the menu;
            // each pass of the loop emits one item with its own captured sort.
            for (sort in Sort.entries) {
                // The content lambda is keyed by a fixed number and captures this iteration's sort
                // and selectedSortState.
                val itemContent = ComposableLambdas.remember(
                    -1914994378,
                    composer,
                    object : (d_2, Int) -> Unit {
                        override fun invoke(itemComposer: d_2, itemChanged: Int) {
                            // Same skip check as the outer one, with mask 0xb: itemChanged = 2
                            // with D() true runs only Q(); itemChanged = 3 builds the row.
                            if ((itemChanged and 0xb) == 2 && itemComposer.D()) {
                                itemComposer.Q()
                            } else {
                                val modifier = EmptyModifier.instance
                                val measurePolicy =
                                    RowPolicies.measurePolicy(c_2.a, Alignments.centerVertically, itemComposer, 48)
                                // Row node: create or reuse it, then apply policy, locals, key hash and modifier.
                                val compositeKeyHash = itemComposer.P
                                val localMap = itemComposer.m()
                                val materializedModifier = androidx.compose.ui.b_2.c(itemComposer, modifier)
                                val factory = androidx.compose.ui.node.d_2.b
                                itemComposer.b0()
                                if (itemComposer.O) {
                                    itemComposer.l(factory)
                                } else {
                                    itemComposer.k0()
                                }
                                e_2.m(itemComposer, measurePolicy, androidx.compose.ui.node.d_2.f)
                                e_2.m(itemComposer, localMap, androidx.compose.ui.node.d_2.e)
                                val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                                if (itemComposer.O || itemComposer.M() != compositeKeyHash) {
                                    D_2.v(compositeKeyHash, itemComposer, compositeKeyHash, setCompositeKeyHash)
                                }
                                e_2.m(itemComposer, materializedModifier, androidx.compose.ui.node.d_2.d)

                                val rowScope = WeightedRowScope.instance
                                val painter = D3.a_2.B(sort.iconRes, 0, itemComposer)
                                // Read once per item, and all three comparisons below use it, so
                                // an item gets the accent icon, the accent text and the checkmark
                                // together or not at all.
                                val selected = selectedSortState.sort
                                val iconColor: Long
                                // Both branches make two Y calls and two q(false) calls with a
                                // theme colors read between them, so the call count is the same
                                // whichever branch runs; only the first Y key differs.
                                if (selected == sort) {
                                    itemComposer.Y(-40622992)
                                    itemComposer.Y(1576339633)
                                    val colors = itemComposer.k(ThemeLocals.localColors) as AppColors
                                    itemComposer.q(false)
                                    iconColor = colors.accent()
                                    itemComposer.q(false)
                                } else {
                                    itemComposer.Y(-40622880)
                                    itemComposer.Y(1576339633)
                                    val colors = itemComposer.k(ThemeLocals.localColors) as AppColors
                                    itemComposer.q(false)
                                    iconColor = colors.iconTint()
                                    itemComposer.q(false)
                                }
                                H_2.a(painter, null, null, iconColor, itemComposer, 56, 4)
                                D3.a_2.e(itemComposer, u_2.r(modifier, 8f))
                                // Only the label is given a weight (1.0f, fill true), so it is the
                                // one weighted child among icon, gaps and checkmark.
                                val weightModifier = rowScope.weight(modifier, 1.0f, true)
                                val label = ComposeStringsKt.stringResource(sort.labelRes, itemComposer)
                                val textColor: Long
                                // Worked case: if selectedSortState.sort is the second entry, that
                                // item's text is colors.accent() and every other item's text is
                                // colors.text().
                                if (selected == sort) {
                                    itemComposer.Y(-40622372)
                                    itemComposer.Y(1576339633)
                                    val colors = itemComposer.k(ThemeLocals.localColors) as AppColors
                                    itemComposer.q(false)
                                    textColor = colors.accent()
                                    itemComposer.q(false)
                                } else {
                                    itemComposer.Y(-40622260)
                                    itemComposer.Y(1576339633)
                                    val colors = itemComposer.k(ThemeLocals.localColors) as AppColors
                                    itemComposer.q(false)
                                    textColor = colors.text()
                                    itemComposer.q(false)
                                }
                                A0_2.b(
                                    label, weightModifier, textColor, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null,
                                    AppColorsUtils.bodyStyle(itemComposer.k(J0_2.a) as AppThemeTypography),
                                    itemComposer, 0, 0, 65528
                                )
                                D3.a_2.e(itemComposer, u_2.r(modifier, 4f))
                                // Pairs with the q(false) after the if block; both run for every
                                // item, whether or not it gets a checkmark.
                                itemComposer.Y(1298664027)
                                // Only the selected item gets a checkmark, tinted with the accent
                                // color; unselected rows add nothing here.
                                if (selected == sort) {
                                    val checkmarkModifier = u_2.n(modifier, 16f)
                                    val checkmark = D3.a_2.B(
                                        com.regasoftware.fenvilin.R.drawable.ic_checkmark,
                                        0,
                                        itemComposer
                                    )
                                    itemComposer.Y(1576339633)
                                    val colors = itemComposer.k(ThemeLocals.localColors) as AppColors
                                    itemComposer.q(false)
                                    H_2.a(checkmark, null, checkmarkModifier, colors.accent(), itemComposer, 440, 0)
                                }
                                itemComposer.q(false)
                                // Called last, after all children of the row; the Y/q calls above
                                // must stay in matching pairs before it.
                                itemComposer.q(true)
                            }
                        }
                    })
                // The click handler is remembered and only recreated when the callback or sort changes.
                val invalid = composer.f(onSortSelected) or composer.f(sort)
                var onClick = composer.M()
                // A new lambda is written back with h0 when either check is true, or when the slot
                // still holds ComposerEmpty.value, as on the first pass.
                if (invalid || onClick === ComposerEmpty.value) {
                    // Captures this iteration's sort, so tapping the third item calls
                    // onSortSelected with the third entry.
                    onClick = { onSortSelected(sort) }
                    composer.h0(onClick)
                }
                // onClick takes its type from composer.M(), so it is cast to () -> Unit before
                // being passed along with itemContent.
                @Suppress("UNCHECKED_CAST")
                androidx.compose.material3.d_2.b(
                    itemContent, onClick as () -> Unit, null, null, null, false, null, null, null,
                    composer, 6, 508
                )
            }
        }
    }
}
