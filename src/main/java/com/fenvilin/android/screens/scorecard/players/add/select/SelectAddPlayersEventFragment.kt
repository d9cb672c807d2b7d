/*
 * Hosts the Compose screen for choosing players to add to an event, routing every UI callback to
 * SelectAddPlayersEventViewModel and turning its navigation events into route navigation. Inside
 * composeContent it first listens for check-in results that replace the view model's registrant
 * ids. It then registers checkInDialog under the SelectPlayersEvent route pattern and renders the
 * view model's state with pull-to-refresh inside BaseScreen. Finally it collects navigation events
 * from the view model's channel and reloads players on every resume.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LifecycleResumeEffect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.scorecard.players.add.select.SelectAddPlayersEventViewModel.NavigationEvent
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.utils.collectNavigation
import com.fenvilin.android.utils.navigateTo
import compose.composeContent
import dagger.hilt.android.AndroidEntryPoint
import fragments.navigatorFor
import host.composeScreen
import routing.routePattern
import routing.withArgs
import com.fenvilin.android.screens.base.ScreenState
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class SelectAddPlayersEventFragment : Fragment() {

    private val viewModel: SelectAddPlayersEventViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeContent {
        // Only results sent under "player_check_in_request_key" arrive here; if the bundle has no
        // "registrant_ids_key" list, the current ids stay as they were.
        setFragmentResultListener("player_check_in_request_key") { _, bundle ->
            bundle.getStringArrayList("registrant_ids_key")?.let { ids ->
                viewModel.registrantIds.apply {
                    // Clearing before addAll makes each received list replace the earlier ids
                    // instead of appending to them, so repeated results do not pile up duplicates.
                    clear()
                    addAll(ids)
                }
            }
        }
        composeScreen(route = NavRoutes.SelectPlayersEvent.routePattern(), true) {
            checkInDialog(
                activity = requireActivity(),
                navigatorFor(this@SelectAddPlayersEventFragment),
                onClick = viewModel::onCheckInOtherPlayerClicked,
                null
            )
        }
        AppTheme(false) {
            // Until the LiveData emits a value, BaseScreen renders with ScreenState.Loading.
            val state by viewModel.state.observeAsState(ScreenState.Loading)
            BaseScreen(state) {
                it.pullToRefresh(
                    onRefresh = viewModel::onPullToRefresh,
                    onRetryClick = viewModel::onRetryClicked,
                    onSearchTextChanged = viewModel::onSearchTextChanged,
                    onFilterClick = viewModel::onFilterButtonClicked,
                    onClearSelectionClick = viewModel::onClearFiltersClicked,
                    onPlayerClick = viewModel::onPlayerClicked,
                    onCheckInOtherPlayerClick = viewModel::onCheckInOtherPlayerClicked,
                    onConfirmPlayersClick = viewModel::onConfimPlayersClicked,
                    onRelationSelected = viewModel::onRelationSelected,
                    onDivisionClick = viewModel::onDivisionClicked,
                    onResetFiltersClick = viewModel::onResetFiltersClicked,
                    onSheetSearchClick = viewModel::onFilterSheetSearchClicked,
                    onSheetDismiss = viewModel::onDismissFilterSheet,
                    null
                )
            }
        }
        // receiveAsFlow turns the channel into a flow in which each event goes to a single
        // collector, and onNavigationEvent handles every event received.
        viewModel.navigator.channel.receiveAsFlow().collectNavigation(null, ::onNavigationEvent)
        // Reload the players each time the screen is resumed
        LifecycleResumeEffect {
            // Cancelling first stops a load started on an earlier resume from running alongside
            // the new one.
            viewModel.cancelLoadJob()
            viewModel.loadPlayers(true)
            // Nothing has to be undone on pause or dispose, so the cleanup block is empty.
            onPauseOrDispose { }
        }
    }

    /**
     * Each event type maps to one destination route, with the event's args added to that route by
     * withArgs.
     */
    private fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.NavigateToScreen -> {
                navigateTo(route = NavigationRoutes.CheckInPlayer.withArgs(event.args))
            }
            is NavigationEvent.NavigateToFinalizePlayers -> {
                navigateTo(route = NavRoutes.FinalizeAddPlayersEvent.withArgs(event.args))
            }
            is NavigationEvent.NavigateToFinalizeTeams -> {
                navigateTo(route = NavRoutes.FinalizeAddTeamsEvent.withArgs(event.args))
            }
        }
    }
}
