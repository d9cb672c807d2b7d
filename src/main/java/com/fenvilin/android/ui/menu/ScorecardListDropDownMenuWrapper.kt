/*
 * Stores the menu state, the dismiss and item-click callbacks and a modifier. It exposes them as a
 * no-argument composable that passes them, in that order, to ScorecardListDropDownMenu.
 */
package com.fenvilin.android.ui.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dropdown.ScorecardListDropDownMenuState

internal class ScorecardListDropDownMenuWrapper(
    private val menuState: ScorecardListDropDownMenuState,
    private val onDismiss: () -> Unit,
    private val onItemClick: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScorecardListDropDownMenu(menuState, onDismiss, onItemClick, modifier)
    }
}
