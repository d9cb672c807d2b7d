/*
 * Shows a notification list's content as an item menu inside a constrained box. The menu's offset
 * is derived from the box's maximum width.
 */
package com.fenvilin.android.screens.notifications

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.fenvilin.android.ui.menu.MenuComposables
import model.NotificationList
import ze.a_2

private class NotificationsDropdownMenuContent(
    private val menuState: NotificationList,
    private val onDismiss: () -> Unit,
    private val content: (String) -> Unit
) {
    @Composable
    fun BoxWithConstraintsScope.Content() {
        val notificationContent = menuState.content
        // maxWidth comes from BoxWithConstraintsScope, which is why Content is declared as an
        // extension on that scope.
        val menuOffset = a_2.s(maxWidth, 0)
        val onDismiss = onDismiss
        MenuComposables.ItemMenu(notificationContent, { onDismiss() }, content, null, menuOffset)
    }
}
