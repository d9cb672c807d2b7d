/*
 * Builds the screen for adding players to an event round, around SelectAddPlayersEventViewModel.
 * The view model's uiState LiveData drives BaseScreen. Navigation actions from its eventSender
 * channel go to handleEventScreenAction. Search text, player taps and confirmation go back to the
 * view model as method references. Unlike SelectPlayersEventScreen, nothing here starts a load, so
 * the content depends entirely on what the view model publishes.
 */
package app.ui.helpers

import app.ui.screens.handleEventScreenAction
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.players.select.SelectPlayersEventContent
import app.players.select.ToFinalizeAddPlayers
import app.players.select.ToFinalizeAddTeams
import app.players.select.ToMelleNo
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import app.players.select.SelectPlayersEventScreenState
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.scorecard.players.add.select.SelectAddPlayersEventViewModel
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.regasoftware.fenvilin.R

/**
 * Adding players to an event round's scorecard (ComposeScreens.Scorecard.SelectAddPlayersEvent):
 * the event's players, searched by name.
 */
@Composable
fun SharedTransitionScope.SelectAddPlayersEventScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: SelectAddPlayersEventViewModel = hiltViewModel(),
) {
    // ScreenState.Loading is shown until the LiveData emits, and the content lambda renders only a
    // SelectPlayersEventScreenState.
    val uiState by viewModel.uiState.observeAsState(ScreenState.Loading)
    // The check-in list and the next step (players or teams) are routes of this graph.
    ObserveAsEvents(viewModel.eventSender.channel.receiveAsFlow()) { event ->
        handleEventScreenAction(navController, event)
    }
    // The back button pops the back stack, and finishes the hosting activity when the pop fails
    // because this screen is the graph's only entry.
    Scaffold(
        modifier,
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.add_players)) },
                navigationIcon = { TopAppBarBackButton { if (!navController.popBackStack()) activity.finish() } },
            )
        },
    ) { paddingValues ->
        BaseScreen<SelectPlayersEventScreenState>(uiState, Modifier.padding(paddingValues)) { state ->
            SelectPlayersEventContent(state, viewModel::onSearchTextChanged, viewModel::onPlayerClicked, viewModel::onConfimPlayersClicked)
        }
    }
}
