package com.fenvilin.android.ui.menu

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import menus.ProfileMenuState

private class ProfileDropdownMenuBox(
    private val profileState: ProfileMenuState,
    private val onDismiss: () -> Unit,
    private val content: (Any) -> Unit,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // The width comes from scope.maxWidth, so this dropdown follows the enclosing
        // BoxWithConstraints' maximum width.
        DropdownMenuContent(profileState.menu, onDismiss, content, null, menuWidth = ze.a_2.s(scope.maxWidth, 0))
    }
}
