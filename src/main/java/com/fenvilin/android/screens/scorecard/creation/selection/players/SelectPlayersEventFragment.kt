/*
 * Hosts a Compose screen for picking event players for a scorecard. It passes the screen's
 * callbacks to SelectPlayersEventViewModel and turns the view model's navigation events into route
 * navigation. A fragment result listener copies the registrant ids returned from the check-in flow
 * into the view model. Each time the screen resumes, it calls onScreenShown and then
 * loadRegistrants(true). Navigation events are read from the view model's channel as a flow,
 * collected with lifecycle awareness, and handled by onNavigationEvent.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.MelleNoRoutes
import com.fenvilin.android.navigation.ScorecardSetupRoutes
import com.fenvilin.android.navigation.ScreenRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarAction
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.LaunchedEffectFlowWithLifecycle
import com.fenvilin.android.utils.navigateTo
import composeutils.getComposeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import navutils.navController
import routing.routeOf
import routing.routeWithArgs
import topbar.setTopBar
import uistate.InitialUiState

@AndroidEntryPoint
class SelectPlayersEventFragment : Fragment() {

    private val viewModel: SelectPlayersEventViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return getComposeView {
            // A bundle with no list under "registrant_ids_key" leaves the current checked-in ids
            // unchanged.
            setFragmentResultListener("player_check_in_request_key") { _, bundle ->
                bundle.getStringArrayList("registrant_ids_key")?.let {
                    val checkedInRegistrantIds = viewModel.checkedInRegistrantIds
                    // The list is cleared before adding, so the result replaces the previous ids
                    // instead of being appended to them.
                    checkedInRegistrantIds.clear()
                    checkedInRegistrantIds.addAll(it)
                }
            }
            // Until the LiveData emits a value, BaseScreen receives InitialUiState.
            val state by viewModel.uiState.observeAsState(InitialUiState)
            setTopBar(routeOf(ScreenRoutes.SELECT_PLAYERS_EVENT), true) {
                // The add-user action calls the same view model handler as the screen's
                // check-in-other-player callback.
                FenviLinTopAppBar(
                    requireActivity(),
                    navController(),
                    { AppBarTitle(getString(R.string.add_players)) },
                    actions = {
                        AppBarAction(viewModel::onCheckInOtherPlayerClicked, R.drawable.ic_add_user)
                    }
                )
            }
            AppTheme(false) {
                BaseScreen(state) {
                    // The callbacks are passed by position, so their order must match the screen's
                    // parameter order.
                    SelectPlayersEventScreen(
                        it,
                        viewModel::onPullToRefresh,
                        viewModel::onRetryClicked,
                        viewModel::onSearchTextChanged,
                        viewModel::onFilterButtonClicked,
                        viewModel::onClearFiltersClicked,
                        viewModel::onPlayerClicked,
                        viewModel::onCheckInOtherPlayerClicked,
                        viewModel::onConfimPlayersClicked,
                        viewModel::onRelationSelected,
                        viewModel::onDivisionClicked,
                        viewModel::onResetFiltersClicked,
                        viewModel::onFilterSheetSearchClicked,
                        viewModel::onDismissFilterSheet,
                        null
                    )
                }
            }
            // Because the channel is read through receiveAsFlow, each navigation event is handled
            // once rather than replayed.
            LaunchedEffectFlowWithLifecycle(
                viewModel.navigationEvents.channel.receiveAsFlow(),
                null,
                ::onNavigationEvent
            )
            // Reload the registrants every time the screen resumes.
            LifecycleResumeEffect(*arrayOf<Any?>()) {
                // With an empty key array, this effect restarts only on lifecycle resume, and
                // onScreenShown always runs before the reload.
                viewModel.onScreenShown()
                viewModel.loadRegistrants(true)
                // Nothing needs to be undone on pause or dispose, so this cleanup is empty.
                onPauseOrDispose { }
            }
        }
    }

    /**
     * Each handled event becomes a route built with routeWithArgs; any event other than
     * CheckInPlayer or ConfirmPlayers does nothing.
     */
    private fun onNavigationEvent(navigationEvent: SelectPlayersEventViewModel.NavigationEvent) {
        when (navigationEvent) {
            is SelectPlayersEventViewModel.NavigationEvent.CheckInPlayer -> {
                navigateTo(routeWithArgs(MelleNoRoutes.CHECK_IN_PLAYER, navigationEvent.args))
            }

            is SelectPlayersEventViewModel.NavigationEvent.ConfirmPlayers -> {
                // The event's eventRound is the only argument given to the FINALIZE route.
                navigateTo(routeWithArgs(ScorecardSetupRoutes.FINALIZE, navigationEvent.eventRound))
            }

            else -> {}
        }
    }
}
