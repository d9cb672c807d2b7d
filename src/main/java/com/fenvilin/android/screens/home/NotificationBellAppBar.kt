/*
 * Builds the app bar's action slot as a RowScope composable lambda. It shows the notification bell
 * button with 12dp end padding and sends clicks to the view model's onNotificationBellClicked.
 */
package com.fenvilin.android.screens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import appbar.ActionButton
import app.common2.HomeTopAppBarState

fun NotificationBellAppBar(
    state: HomeTopAppBarState,
    viewModel: HomeViewModel,
): @Composable RowScope.() -> Unit {
    return {
        // When notificationBellState is null, the lambda draws nothing, so the bell is absent
        // rather than empty.
        state.notificationBellState?.let { bellState ->
            ActionButton(
                actionItemUiState = bellState,
                onClick = viewModel::onNotificationBellClicked,
                modifier = Modifier.padding(end = 12.dp),
            )
        }
    }
}
