/*
 * Composable lambda that holds the profile menu state, the dismiss handler, the item content
 * callback and a modifier. When invoked it passes all four unchanged, by name, to
 * ProfileDropdownMenu, which controls how the menu shows.
 */
package com.fenvilin.android.ui.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dropdown.ProfileDropdownMenuState

internal class ProfileDropdownMenuContent(
    private val profileState: ProfileDropdownMenuState,
    private val onDismiss: () -> Unit,
    private val content: (Any) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProfileDropdownMenu(
            profileState = profileState,
            onDismiss = onDismiss,
            content = content,
            modifier = modifier,
        )
    }
}
