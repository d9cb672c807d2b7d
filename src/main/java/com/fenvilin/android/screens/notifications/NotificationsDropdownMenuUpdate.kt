/*
 * Holds the arguments for one NotificationsDropdownMenu call. Each invoke renders that menu again
 * with the same state, callbacks and modifier.
 */
package com.fenvilin.android.screens.notifications

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.NotificationList

internal class NotificationsDropdownMenuUpdate(
    private val menuState: NotificationList,
    private val onDismiss: () -> Unit,
    private val content: (String) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        NotificationsDropdownMenu(menuState = menuState, onDismiss = onDismiss, content = content, modifier = modifier)
    }
}
