/*
 * Composable lambda that holds the event search menu state, the item content callback, the dismiss
 * handler and a modifier. When invoked it passes all four unchanged, by name, to
 * EventSearchOptionsDropDownMenu, so that menu controls visibility and item layout.
 */
package com.fenvilin.android.ui.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dropdown.EventSearchOptionsDropDownMenuState

internal class EventSearchOptionsMenuContent(
    private val menuState: EventSearchOptionsDropDownMenuState,
    private val content: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventSearchOptionsDropDownMenu(
            menuState = menuState,
            content = content,
            onDismiss = onDismiss,
            modifier = modifier,
        )
    }
}
