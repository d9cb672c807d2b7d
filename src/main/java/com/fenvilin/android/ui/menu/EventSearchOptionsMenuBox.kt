package com.fenvilin.android.ui.menu

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import menus.EventSearchOptionsMenuState

private class EventSearchOptionsMenuBox(
    private val menuState: EventSearchOptionsMenuState,
    private val onDismiss: () -> Unit,
    private val content: (Any) -> Unit,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // The menu width comes from scope.maxWidth, so the dropdown follows the width allowed by
        // the enclosing BoxWithConstraints.
        DropdownMenuContent(menuState.menu, onDismiss, content, null, menuWidth = ze.a_2.s(scope.maxWidth, 0))
    }
}
