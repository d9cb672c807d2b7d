/*
 * Renders an ActionsMenu from an ActionsMenuState, where the state's list content becomes the menu
 * body and the dismiss and content callbacks come from the constructor.
 */
package com.fenvilin.android.ui.sheets.event.details

import actions.ActionsMenuState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import colors.ColorStateUtils
import com.fenvilin.android.ui.menu.ActionsMenu
import constraints.ConstraintsScope

private class EventDetailsActionsDropDownMenuContent(
    private val menuState: ActionsMenuState,
    private val onDismiss: () -> Unit,
    private val content: (DropdownMenuActions) -> Unit,
) {

    /**
     * The menu is shifted by scope.maxWidth() horizontally and by 0 vertically, and null is passed
     * for the fourth ActionsMenu argument.
     */
    @Composable
    operator fun invoke(scope: ConstraintsScope) {
        // The dismiss wrapper is kept across recompositions until onDismiss changes.
        ActionsMenu(menuState.listContent, remember(onDismiss) { { onDismiss() } }, content, null, ColorStateUtils.offset(scope.maxWidth(), 0))
    }
}
