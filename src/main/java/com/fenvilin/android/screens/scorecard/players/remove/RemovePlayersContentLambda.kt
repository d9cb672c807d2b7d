/*
 * Renders the screen for removing players from one scorecard. A scaffold with a back-navigating
 * top bar wraps BaseScreen, which takes the view model's observed state and hands a
 * RemovePlayersScreenState to the list content. The list draws one row per removable player. Row
 * clicks, dialog callbacks and banner callbacks all go straight back to RemovePlayersViewModel,
 * which posts new state that recomposes the screen.
 */
package com.fenvilin.android.screens.scorecard.players.remove

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.regasoftware.fenvilin.R
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import players.PlayerRow
import app.ui.state.RemovePlayerRowState
import app.removeplayers.RemovePlayersScreenState
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState.Loading

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.RemovePlayersScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: RemovePlayersViewModel = hiltViewModel<RemovePlayersViewModel>(),
) {
    Scaffold(
        modifier,
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.scorecard_add_remove_players)) },
                navigationIcon = { TopAppBarBackButton { if (!navController.navigateUp()) activity.finish() } },
            )
        },
    ) { paddingValues ->
        val uiState by viewModel.uiState.observeAsState(Loading)
        BaseScreen<RemovePlayersScreenState>(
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
    LazyColumn(modifier ?: Modifier) {
        // Only RemovePlayerRowState entries are shown; row states of any other type in rowStates
        // are skipped.
        items(items = state.rowStates.filterIsInstance<RemovePlayerRowState>()) {
            // The click callback is passed on unchanged, so the string PlayerRow reports is what
            // the view model receives as the entry's id.
            PlayerRow(item = it, onRemoveClicked = onRemoveClicked, null)
        }
    }
}
