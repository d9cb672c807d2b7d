/*
 * Shows the Compose screen for finalizing teams when players are added to a scorecard event. Each
 * user action changes fields on the view model and then calls updateState or updateTeamCount so
 * the uiState LiveData publishes again. BaseScreen renders that state and wraps the yes/no dialog.
 * Navigation requests come through the view model's channel and open the scorecard route.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.scorecard.players.add.finalize.players.FinalizePlayersScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam
import com.fenvilin.android.ui.scorecard.creation.finalize.movePlayer
import com.fenvilin.android.utils.CollectEvents
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import screenstate.InitialScreenState
import strings.stringRes
import topbar.FragmentTopBar

@AndroidEntryPoint
class FinalizeAddTeamsEventFragment : Fragment() {

    /**
     * Scoped to this fragment through viewModels, so teams, teamCount and dialog state outlive
     * configuration changes while the fragment exists.
     */
    private val viewModel by viewModels<FinalizeAddTeamsEventViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            FragmentTopBar(this@FinalizeAddTeamsEventFragment, NavRoutes.scorecard.stringRes(), true) {
                FinalizePlayersScreen(requireActivity(), findNavController(), null)
            }
            // Seeded with InitialScreenState, so state.value is non-null before the LiveData first
            // emits, which the !! below depends on.
            val state = viewModel.uiState.observeAsState(InitialScreenState)
            AppTheme(false) {
                BaseScreen(
                    state.value!!,
                    onYesNoDialogSelected = { _, selection ->
                        viewModel.yesNoDialogState = null
                        viewModel.updateState()
                        // The first option confirms
                        if (selection.ordinal == 0) {
                            // Reached only after the dialog state has been cleared and
                            // republished.
                            viewModel.onConfirmClicked()
                        }
                    },
                    onYesNoDialogDismissed = {
                        viewModel.yesNoDialogState = null
                        viewModel.updateState()
                    }
                ) { screenState ->
                    FinalizeAddTeamsContent(
                        screenState,
                        {
                            // The count is changed in place before updateTeamCount runs, so 3
                            // becomes 2 when that call reads it.
                            viewModel.teamCount -= 1
                            viewModel.updateTeamCount()
                        },
                        {
                            viewModel.teamCount += 1
                            viewModel.updateTeamCount()
                        },
                        { from, to ->
                            if (from >= 0 && to >= 0) {
                                // A negative index on either side skips the move, for example from
                                // = 2, to = -1. updateState still runs, so the view redraws from
                                // the unchanged teams.
                                viewModel.teams.movePlayer(from, to, true)
                            }
                            viewModel.updateState()
                        },
                        {
                            // Drop new teams that were left without players
                            viewModel.teams = viewModel.teams.mapNotNull { team ->
                                if (team is ScorecardTeam.NewTeam && team.players.isEmpty()) null else team
                            }
                            // The pruned list replaces teams, so this refresh is needed for the
                            // screen to drop the empty teams.
                            viewModel.updateState()
                        },
                        { playerName, score ->
                            val modifiedTeam = viewModel.teams.firstOrNull { team ->
                                val hasPlayer = when (team) {
                                    is ScorecardTeam.NewTeam -> team.players.any {
                                        // Matching is by name across both team kinds. firstOrNull
                                        // means that with duplicate names only the first matching
                                        // team gets the score.
                                        it.name == playerName
                                    }
                                    is ScorecardTeam.PredeterminedTeam -> team.teamRegistrant.users.any {
                                        it.name == playerName
                                    }
                                }
                                hasPlayer
                            }
                            // If no team holds the name, the safe call skips the write, but the
                            // refresh below still runs.
                            modifiedTeam?.pendingStartingScore = score
                            viewModel.updateState()
                        },
                        {
                            // Commits every team's pending starting score as its real starting
                            // score.
                            viewModel.teams.forEach { team ->
                                team.startingScore = team.pendingStartingScore
                            }
                            viewModel.updateState()
                        },
                        {
                            // Discards edits by copying each committed starting score back into
                            // the pending one.
                            viewModel.teams.forEach { team ->
                                team.pendingStartingScore = team.startingScore
                            }
                            viewModel.updateState()
                        },
                        {
                            viewModel.onConfirmClicked()
                        },
                        null
                    )
                }
            }
            // receiveAsFlow hands each channel event to a single collector once.
            CollectEvents(viewModel.navigation.channel.receiveAsFlow(), null) {
                // Only NavigateNext causes navigation; any other event is ignored here.
                if (it == FinalizeAddTeamsEventViewModel.NavigationEvents.NavigateNext) {
                    findNavController().navigate(NavRoutes.scorecard.stringRes())
                }
            }
        }
    }
}
