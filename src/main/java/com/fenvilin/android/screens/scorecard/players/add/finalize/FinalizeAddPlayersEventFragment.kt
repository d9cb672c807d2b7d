/*
 * Shows the screen that finishes adding players to an event, using a Compose top bar and Compose
 * content inside a binding layout. The view model's uiState LiveData drives the content, and the
 * screen's actions and yes/no dialog replies are passed back to view model methods. Navigation
 * requests arrive separately through eventChannel.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenvilin.android.databinding.LeagueEventDetailsBinding
import com.fenvilin.android.navigation.PostAddPlayersDestination
import com.fenvilin.android.screens.base.BaseBindingFragment
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.base.ScreenStateContent
import com.fenvilin.android.screens.base.setComposeContent
import com.fenvilin.android.screens.base.setComposeTopBar

class FinalizeAddPlayersEventFragment : BaseBindingFragment<LeagueEventDetailsBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * while the fragment is alive.
     */
    private val viewModel: FinalizeAddPlayersEventViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LeagueEventDetailsBinding =
        LeagueEventDetailsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setComposeTopBar(true) {
            FinalizeAddPlayersEventTopBar(requireActivity(), findNavController())
        }

        setComposeContent {
            // ScreenState.Loading is shown until the LiveData delivers its first value.
            val uiState by viewModel.uiState.observeAsState(ScreenState.Loading)
            ScreenStateContent(
                uiState!!,
                onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
                onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
            ) {
                // The callbacks are positional: stats toggle, starting score update, save, cancel,
                // add players. Their order must match the screen's parameters.
                FinalizeAddPlayersEventScreen(
                    it,
                    viewModel::onStatsToggleChanged,
                    viewModel::onPlayerStartingScoreUpdated,
                    viewModel::onSaveStartingScores,
                    viewModel::onCancelStartingScoresClicked,
                    viewModel::onAddPlayersClicked,
                )
            }
        }

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, and
        // it registers again when the view is recreated.
        viewModel.eventChannel.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    // Leaves this screen once the players have been added to the event.
    private fun onNavigationEvent(event: FinalizeAddPlayersEventViewModel.NavigationEvents) {
        // Only PlayersAdded is acted on; any other event is ignored here.
        if (event == FinalizeAddPlayersEventViewModel.NavigationEvents.PlayersAdded) {
            androidx.navigation.d_2.r(findNavController(), listOf(PostAddPlayersDestination))
        }
    }
}
