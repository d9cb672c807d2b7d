/*
 * Hosts a Compose screen for choosing which players are on an event scorecard, backed by
 * UpdateEventScorecardPlayersViewModel. Every screen callback writes plain fields on the view
 * model (search text, sort, dialog states, pending player ids) and then calls updateState, whose
 * result arrives through model.state and redraws the screen. Tapping a player either asks to
 * remove someone already on the scorecard or adds them, first opening a division picker when one
 * is needed. A yes/no dialog's request key ties the confirmation built in confirmRemovePlayer to
 * the result callback, and navigation events from the view model open the website viewer.
 */
package com.fenvilin.android.screens.scorecard.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.websiteViewerDirections
import com.fenvilin.android.screens.base.setStatusBarVisible
import com.fenvilin.android.screens.scorecard.players.UpdateScorecardPlayersScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.TopAppBarIconButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import app.dialog2.YesNoDialogState
import com.fenvilin.android.utils.ext.isTrue
import com.fenvilin.android.utils.navigate
import common.ContextStringProvider
import common.ViewBindingFragment
import databinding.LeagueEventDetailsBinding
import dialogs.OkayDialogData
import dialogs.YesNoDialogData
import divisions.divisionSelectionState
import providers.ContextResourceProvider

class UpdateEventScorecardPlayersFragment : ViewBindingFragment<LeagueEventDetailsBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so its fields outlive view recreation and are
     * shared by the top bar, the screen callbacks and the click handlers.
     */
    val model: UpdateEventScorecardPlayersViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LeagueEventDetailsBinding =
        LeagueEventDetailsBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first display, so the event is reloaded whenever the
        // user comes back to this screen.
        model.reloadEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarVisible(true) {
            val isVisible = model.titleState.observeAsState()

            FenviLinTopAppBar(
                requireActivity(),
                findNavController(),
                { Text(text = stringResource(R.string.scorecard_update_players_title)) }
            ) {
                // observeAsState starts at null, so the add-player button stays hidden until
                // titleState emits true.
                if (isVisible.value == true) {
                    TopAppBarIconButton(model::onAddPlayerClicked, R.drawable.ic_user_add)
                }
            }
        }

        binding.composeView.setContent {
            val state = model.state.observeAsState().value

            // Nothing is drawn until the view model has published its first state.
            if (state != null) {
                AppTheme {
                    // The callbacks are passed by position, so their order must follow the
                    // screen's parameter list; the empty lambdas fill slots that this fragment
                    // does not handle.
                    UpdateScorecardPlayersScreen(
                        state,
                        { searchText ->
                            model.searchText = searchText
                            // Setting the field alone changes nothing on screen; updateState
                            // rebuilds the state that the screen observes.
                            model.updateState()
                        },
                        { sort ->
                            // Selecting the current sort again flips its direction
                            if (sort == model.sort) {
                                // For example, with NAME already selected, tapping NAME flips the
                                // direction, while tapping another sort keeps the current
                                // direction and switches only the key.
                                model.isSortReversed = !model.isSortReversed
                            }
                            model.sort = sort
                            model.updateState()
                        },
                        { playerId -> onPlayerClicked(playerId) },
                        {
                            // The flag is published before the reload starts, so the refresh
                            // indicator shows while reloadEvent runs.
                            model.isRefreshing = true
                            model.updateState()
                            model.reloadEvent()
                        },
                        { model.onAddPlayerClicked() },
                        { key, selection ->
                            if (key == "YES_NO_DIALOG_CONFIRM_REMOVE_PLAYER_REQUEST_KEY") {
                                if (selection == YesNoDialogState.Selection.YES) {
                                    model.removePlayerConfirmed()
                                } else {
                                    // Clears the pending removal so a declined player id is not
                                    // left behind for a later confirmation.
                                    model.playerToRemoveId = null
                                }
                            }
                            model.yesNoDialogState = null
                            model.updateState()
                            model.updateState()
                        },
                        {
                            // Dismissing the dialog without a choice drops both the dialog and the
                            // pending removal.
                            model.yesNoDialogState = null
                            model.updateState()
                            model.playerToRemoveId = null
                            model.updateState()
                        },
                        {},
                        {},
                        {
                            // Closing the division picker without a choice forgets which player it
                            // was opened for, so that player is not added.
                            model.divisionSelectionPlayerId = null
                            model.divisionSelectionState = null
                            model.updateState()
                            model.updateState()
                        },
                        { division ->
                            model.divisionSelectionPlayerId?.let { model.onPlayerSelected(it, division) }
                            model.divisionSelectionPlayerId = null
                            model.divisionSelectionState = null
                            model.updateState()
                            model.updateState()
                        },
                        {},
                        {},
                        {},
                        {},
                        {},
                        model::onOkayDialogDismissed
                    )
                }
            }
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // new view registers a fresh one.
        model.navigationEvents.observe(viewLifecycleOwner, ::onEvent)
    }

    private fun onEvent(event: UpdateEventScorecardPlayersViewModel.Events) {
        // OpenWebsite is the only event handled here, shown with the checked-in players header.
        when (event) {
            is UpdateEventScorecardPlayersViewModel.Events.OpenWebsite -> {
                navigate(
                    websiteViewerDirections(
                        Flows.WebsiteViewer.Args(
                            url = event.url,
                            screenHeader = getString(R.string.events_checked_in_players)
                        )
                    )
                )
            }
        }
    }

    private fun onPlayerClicked(playerId: Int) {
        // A player already on the scorecard is offered for removal instead of being added again.
        val scorecardPlayer = model.scorecardPlayers.firstOrNull { it.player.id == playerId }
        if (scorecardPlayer != null) {
            confirmRemovePlayer(playerId)
            return
        }

        // Ids found in neither list are ignored.
        val player = model.players.firstOrNull { it.id == playerId } ?: return
        // The picker opens only when scorecard divisions are on, the player has no division, and
        // the event defines at least one division; otherwise the player is added straight away.
        if (model.scorecardDataWrapper.scorecard.divisionsEnabled.isTrue() &&
            player.division.isNullOrEmpty() &&
            !model.event.divisions.isNullOrEmpty()
        ) {
            // A player without a division has to pick one before being added
            model.divisionSelectionPlayerId = playerId
            model.divisionSelectionState = divisionSelectionState(model.event.divisions.orEmpty())
            model.updateState()
        } else {
            // For example, on an event with no divisions, a player whose division is set is still
            // added with null.
            val division = if (!model.event.divisions.isNullOrEmpty()) player.division else null
            model.onPlayerSelected(playerId, division)
        }
    }

    private fun confirmRemovePlayer(id: Int) {
        // Both casts throw ClassCastException if the providers are other implementations.
        val context = (model.resourceProvider as ContextResourceProvider).context
        if (model.scorecardPlayers.size == 1) {
            // The last player on a scorecard cannot be removed
            model.okayDialogState = OkayDialogData(
                context.getString(R.string.scorecard_update_players_only_player),
                context.getString(R.string.scorecard_update_players_only_player_msg)
            )
            model.updateState()
        } else {
            // If the id is not on the scorecard, no dialog is shown and no pending id is stored.
            val scorecardPlayer = model.scorecardPlayers.firstOrNull { it.player.id == id } ?: return
            // Kept until the dialog resolves: the result callback uses it through
            // removePlayerConfirmed or clears it, and dismissal clears it.
            model.playerToRemoveId = id
            val titleText = context.getString(R.string.scorecard_confirm_delete)
            val player = scorecardPlayer.player
            // Falls back to the username when the full name is null.
            val playerName = player.fullName ?: player.username
            // The name is passed as both format arguments of the confirmation string.
            val messageText = (model.stringProvider as ContextStringProvider).context.getString(
                R.string.scorecard_update_players_remove_confirmation,
                playerName,
                playerName
            )
            val positiveText = context.getString(R.string.all_delete)
            val negativeText = context.getString(R.string.all_cancel)
            // The request key here must equal the string checked in the dialog result callback, or
            // confirming would not remove the player.
            model.yesNoDialogState = YesNoDialogData(
                titleText,
                messageText,
                positiveText,
                negativeText,
                "YES_NO_DIALOG_CONFIRM_REMOVE_PLAYER_REQUEST_KEY"
            )
            model.updateState()
        }
    }
}
