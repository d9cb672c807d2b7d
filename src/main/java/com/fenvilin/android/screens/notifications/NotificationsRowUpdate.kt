/*
 * Captures one row item with its action and click callbacks and its modifier. Each invoke renders
 * NotificationsRow with exactly those captured values.
 */
package com.fenvilin.android.screens.notifications

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.NotificationRowItem

private class NotificationsRowUpdate(
    private val item: NotificationRowItem,
    private val onAction: (String, String, String) -> Unit,
    private val onClick: (String) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        NotificationsRow(item = item, onAction = onAction, onClick = onClick, modifier = modifier)
    }
}
