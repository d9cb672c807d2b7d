/*
 * Holds a copy of every argument of UpdateLayoutDropDownMenu so the menu can be drawn from this
 * object alone. The fields are read-only, so a changed expanded flag or state needs a new
 * instance.
 */
package com.fenvilin.android.ui.layouts

import androidx.compose.runtime.Composable
import layoutmenu.UpdateLayoutState

// Runs the menu again with the arguments it was last composed with.
internal class UpdateLayoutDropDownMenuUpdate(
    private val state: UpdateLayoutState,
    private val expanded: Boolean,
    private val onFirstSelected: (Int?) -> Unit,
    private val onSecondSelected: (Int?) -> Unit,
    private val onThirdSelected: (Int?) -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        UpdateLayoutDropDownMenu(
            state,
            expanded,
            onFirstSelected,
            onSecondSelected,
            onThirdSelected,
            onDismiss
        )
    }
}
