/*
 * Composable body of the layout drop-down menu: builds the menu items from the given state and
 * routes each click to one of three selection callbacks, each receiving state.layoutId. Click
 * handlers are remembered, keyed on callback and state, so a new handler object is made only when
 * either one changes.
 */
package com.fenvilin.android.ui.layouts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import layoutmenu.UpdateLayoutState

internal class UpdateLayoutDropDownMenuContent(
    private val state: UpdateLayoutState,
    private val onFirstSelected: (Int?) -> Unit,
    private val onSecondSelected: (Int?) -> Unit,
    private val onThirdSelected: (Int?) -> Unit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // With canToggleActive false no toggle item is drawn, so the menu holds a single item.
        if (state.canToggleActive) {
            // An active layout offers to be marked inactive, an inactive one to be marked active.
            if (state.isActive) {
                DropdownMenuItem(
                    text = { UpdateLayoutMarkInactiveLabels() },
                    onClick = remember(onFirstSelected, state) { UpdateLayoutSelectFirst(onFirstSelected, state) },
                    leadingIcon = { UpdateLayoutSnoozeIcon() }
                )
            } else {
                DropdownMenuItem(
                    text = { UpdateLayoutMarkActiveLabels() },
                    onClick = remember(onSecondSelected, state) { UpdateLayoutSelectSecond(onSecondSelected, state) },
                    leadingIcon = { UpdateLayoutSunnyIcon() }
                )
            }
        }
        // Not gated by any flag, so when toggling is allowed the menu shows two items.
        DropdownMenuItem(
            text = { UpdateLayoutAllUpdateLabel() },
            onClick = remember(onThirdSelected, state) { UpdateLayoutSelectThird(onThirdSelected, state) },
            leadingIcon = { UpdateLayoutPencilIcon() }
        )
    }
}
