/*
 * Shows a dropdown menu of the menu state's items inside a BoxWithConstraints scope, with
 * dismissal forwarded to the onDismiss callback.
 */
package com.fenvilin.android.screens.community.profile

import b9.MenuState
import com.fenvilin.android.ui.menu.MenuComposables
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

class CommunityProfileDropdownMenuContent(private val menuState: MenuState, private val onDismiss: () -> Unit, private val content: (Any?) -> Unit) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // maxWidth is the most width the enclosing BoxWithConstraints allows, so the menu width is
        // derived from the container's constraints.
        val width = ze.a_2.s(scope.maxWidth, 0)
        MenuComposables.DropdownMenu(menuState.items, { onDismiss() }, content, null, width)
    }
}
