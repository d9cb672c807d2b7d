/*
 * Builds the player selection screen for an event round around SelectPlayersEventViewModel. A
 * LaunchedEffect starts the player load, and the view model's uiStateHolder LiveData feeds
 * BaseScreen. The view model's selectionTracker channel carries navigation actions out to
 * handleSelectPlayersNavAction. User input flows back through the SearchTextChanged, TogglePlayer
 * and FinalizeSetup objects, each built around the same view model and handed to
 * SelectPlayersEventContent. The back button pops the back stack, and finishes the activity when
 * there is nothing left to pop.
 */
package app.ui.compose5

import app.ui.screens.handleSelectPlayersNavAction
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
import androidx.compose.runtime.LaunchedEffect
import app.selectplayers.FinalizeNavAction
import app.selectplayers.MelleNoNavAction
import com.fenvilin.android.screens.scorecard.creation.selection.players.FinalizeSetup
import com.fenvilin.android.screens.scorecard.creation.selection.players.GetAllPlayersAndSearch
import com.fenvilin.android.screens.scorecard.creation.selection.players.TogglePlayer
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import app.players.select.SelectPlayersEventScreenState
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.scorecard.creation.selection.players.SearchTextChanged
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersEventViewModel
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.regasoftware.fenvilin.R

/**
 * The scorekeeper's event round (ComposeScreens.ScorecardSetup.SelectPlayersEvent): the players
 * of the event's pool on the round's course and layout.
 */
@Composable
fun SharedTransitionScope.SelectPlayersEventScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: SelectPlayersEventViewModel = hiltViewModel(),
) {
    // BaseScreen receives ScreenState.Loading until the LiveData delivers its first value, so the
    // content lambda below starts out with no state to render.
    val uiState by viewModel.uiStateHolder.observeAsState(ScreenState.Loading)
    // The event's players are searched once the screen is shown; the finalize step and the
    // check-in list are routes of this graph.
    LaunchedEffect(viewModel) { GetAllPlayersAndSearch(viewModel)() }
    // receiveAsFlow hands each channel element to a single collector, so a navigation action sent
    // by the view model is handled once rather than replayed after recomposition.
    ObserveAsEvents(viewModel.selectionTracker.channel.receiveAsFlow()) { action ->
        handleSelectPlayersNavAction(navController, action)
    }
    // The first positional argument is Scaffold's modifier; the padding values passed to the
    // content keep the body clear of the top bar.
    Scaffold(
        modifier,
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.select_players)) },
                navigationIcon = { TopAppBarBackButton { if (!navController.popBackStack()) activity.finish() } },
            )
        },
    ) { paddingValues ->
        BaseScreen<SelectPlayersEventScreenState>(uiState, Modifier.padding(paddingValues)) { state ->
            SelectPlayersEventContent(state, SearchTextChanged(viewModel), TogglePlayer(viewModel), FinalizeSetup(viewModel))
        }
    }
}
