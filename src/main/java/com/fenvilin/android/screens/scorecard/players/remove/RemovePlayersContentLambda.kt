package com.fenvilin.android.screens.scorecard.players.remove

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import players.PlayerRow
import app.removeplayers.RemovePlayersScreenState
import screens.ScreenStateContainer
import com.fenvilin.android.screens.base.ScreenState.Loading as LoadingState

@Composable
fun RemovePlayersScreen(viewModel: RemovePlayersViewModel) {
    Scaffold { paddingValues ->
        val uiState by viewModel.uiState.observeAsState(LoadingState)
        ScreenStateContainer(
            uiState,
            Modifier.padding(paddingValues),
            onLocalNotificationBannerDismissed = viewModel::onLocalNotificationBannerDismissed,
            onOkayDialogDismissed = viewModel::onOkayDialogDismissed,
            onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
            onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed
        ) { state ->
            RemovablePlayerList(state, viewModel::onRemoveClicked, null)
        }
    }
}

@Composable
fun RemovablePlayerList(state: RemovePlayersScreenState, onRemoveClicked: (String) -> Unit, modifier: Modifier?) {
    // A null modifier falls back to a plain Modifier.
    LazyColumn(modifier ?: Modifier) {
        items(items = state.players) {
            PlayerRow(item = it, onRemoveClicked = onRemoveClicked, null)
        }
    }
}
