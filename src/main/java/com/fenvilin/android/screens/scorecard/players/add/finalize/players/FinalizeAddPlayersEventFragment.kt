/*
 * Hosts a Compose screen where players are added to an event, with a Hilt-injected view model
 * supplying state and handling input. The fragment observes the view model's screen-state LiveData
 * and passes it to BaseScreen. BaseScreen's content lambda sends every stats toggle,
 * starting-score edit, save, cancel and add-players action back to view-model methods, and dialog
 * choices go back the same way. Navigation flows the other way: events the view model sends on its
 * channel are collected inside the composition and handed to onNavigationEvent.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.players

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import appbar.BaseScreenUAComposable
import composeview.createComposeView
import routes.toRoute
import screenstate.LoadingScreenState
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.utils.collectInLaunchedEffectWithLifecycle

@AndroidEntryPoint
class FinalizeAddPlayersEventFragment : Fragment() {

    /**
     * viewModels() scopes the instance to this fragment, so it outlives configuration changes
     * while the fragment stays in use.
     */
    private val viewModel: FinalizeAddPlayersEventViewModel by viewModels()

    private fun onNavigationEvent(event: FinalizeAddPlayersEventViewModel.NavigationEvents) {
        // Any other navigation event is ignored here.
        if (event == FinalizeAddPlayersEventViewModel.NavigationEvents.PlayersAdded) {
            findNavController().navigate(NavRoutes.AfterPlayersAdded.toRoute())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // Top bar shown for this screen's route
            BaseScreenUAComposable(
                route = NavRoutes.FinalizeAddPlayersEvent.toRoute(),
                showBottomNav = true,
            ) {
                FinalizeAddPlayersEventTopBar(requireActivity(), findNavController(), null)
            }

            // Until the LiveData emits, LoadingScreenState is rendered as the initial value.
            val state = viewModel.screenState.observeAsState(LoadingScreenState).value
            BaseScreen(
                state = state!!,
                onDialogConfirmation = viewModel::onYesNoDialogSelection,
                onDialogDismiss = viewModel::onYesNoDialogDismissed,
                content = {
                    StartingScoresContent(
                        state = it,
                        onStatsTrackingToggleSelected = viewModel::onStatsToggleChanged,
                        onPlayerStartingScoreChanged = viewModel::onPlayerStartingScoreUpdated,
                        onSaveStartingScoresClicked = viewModel::onSaveStartingScores,
                        onCancelStartingScoresClicked = viewModel::onCancelStartingScoresClicked,
                        onAddPlayersClicked = viewModel::onAddPlayersClicked,
                        null,
                    )
                }
            )

            // receiveAsFlow consumes each event as it is received, so a given event reaches
            // onNavigationEvent once rather than being replayed.
            viewModel.navigationEvents.channel.receiveAsFlow().collectInLaunchedEffectWithLifecycle(null) { event ->
                onNavigationEvent(event)
            }
        }
    }
}
