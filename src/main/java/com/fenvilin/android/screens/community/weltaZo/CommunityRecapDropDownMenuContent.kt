/*
 * Shows a dropdown menu of the recap menu state's items inside a BoxWithConstraints scope, passing
 * the onDismiss callback to the menu directly.
 */
package com.fenvilin.android.screens.community.weltaZo

import c9.RecapMenuState
import com.fenvilin.android.ui.menu.MenuComposables
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

class CommunityRecapDropDownMenuContent(private val menuState: RecapMenuState, private val onDismiss: () -> Unit, private val content: (Any?) -> Unit) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // maxWidth is the most width the enclosing BoxWithConstraints allows, so the menu width
        // follows the container's constraints.
        val width = ze.a_2.s(scope.maxWidth, 0)
        MenuComposables.DropdownMenu(menuState.items, onDismiss, content, null, width)
    }
}
