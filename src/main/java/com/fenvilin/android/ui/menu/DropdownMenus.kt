package com.fenvilin.android.ui.menu

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dropdown.EventSearchOptionsDropDownMenuState
import app.dropdown.ProfileDropdownMenuState

/** The profile's menu, opening at the right edge of its box; a click reports the item's action. */
@Composable
fun ProfileDropdownMenu(
    profileState: ProfileDropdownMenuState,
    onDismiss: () -> Unit,
    content: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = modifier) {
        ProfileDropdownMenuBox(profileState, onDismiss, content).invoke(this)
    }
}

/** The event search's options menu, opening at the right edge of its box. */
@Composable
fun EventSearchOptionsDropDownMenu(
    menuState: EventSearchOptionsDropDownMenuState,
    content: (Any) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = modifier) {
        EventSearchOptionsMenuBox(menuState, onDismiss, content).invoke(this)
    }
}
