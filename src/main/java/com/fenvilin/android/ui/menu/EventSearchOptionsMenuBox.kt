package com.fenvilin.android.ui.menu

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.dropdown.EventSearchOptionsDropDownMenuState

internal class EventSearchOptionsMenuBox(
    private val menuState: EventSearchOptionsDropDownMenuState,
    private val onDismiss: () -> Unit,
    private val content: (Any) -> Unit,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // The offset comes from scope.maxWidth, so the dropdown opens at the right edge of the
        // enclosing BoxWithConstraints.
        BaseDropdownMenu(menuState.menuState, onDismiss, { content(it as Any) }, offset = DpOffset(scope.maxWidth, 0.dp))
    }
}
