/*
 * Shows a Compose screen for managing the players on a scorecard and passes every user action to a
 * Hilt-provided view model. Most callbacks set fields on the view model and then call
 * updateScreenState, which turns those fields into a new screenState. The fragment observes that
 * LiveData to render dialogs and content. A separate channel of one-time events drives navigation
 * to account creation or login, or closes the activity.
 */
package com.fenvilin.android.screens.scorecard.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import appbar.AppBarHelper
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.screens.base.DialogHost
import com.fenvilin.android.screens.scorecard.players.ScorecardPlayersScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarAction
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.collectEvents
import com.fenvilin.android.utils.navigateToCreateAccount
import com.fenvilin.android.utils.navigateToLogIn
import com.fenvilin.android.utils.navigateToRoute
import dagger.hilt.android.AndroidEntryPoint
import dialogstate.ConfirmDialogState
import dialogstate.OkayDialogState
import events.CreateAccountEvent
import events.FinishEvent
import events.LogInEvent
import fragmentcompose.composeView
import kotlinx.coroutines.flow.receiveAsFlow
import routes.routeTitle
import screenhost.ScreenHost
import screenstate.LoadingState

/**
 * Hilt must inject this fragment so that viewModels() below can build UpdateScorecardViewModel
 * with its dependencies.
 */
@AndroidEntryPoint
class UpdateScorecardPlayersFragment : Fragment() {

    /**
     * Scoped to this fragment and created lazily on first access, so its fields outlive
     * recomposition and configuration changes.
     */
    private val viewModel: UpdateScorecardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            ScreenHost(
                title = NavRoutes.UpdateScorecardPlayers.routeTitle(), allowScreenTopInsets = true,
            ) {
                // The top bar's single action adds a player through the view model.
                FenviLinTopAppBar(
                    requireActivity(),
                    AppBarHelper.appBarState(this@UpdateScorecardPlayersFragment),
                    {},
                    appBarActions = {
                        AppBarAction(onClick = viewModel::onAddPlayer, icon = 2131165645)
                    }
                )
            }
            AppTheme(false) {
                // LoadingState is the starting value, so the first frame shows loading until the
                // LiveData emits.
                val state = viewModel.screenState.observeAsState(LoadingState).value
                if (state != null) {
                    // DialogHost shows any pending dialog or bottom sheet from the state and sends
                    // its results back to the view model, then renders the content state.
                    DialogHost(
                        state,
                        onOkayDialogDismissed = viewModel::onOkayDialogDismissed,
                        onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
                        onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
                        onCreateAccountClicked = viewModel::onCreateAccountClicked,
                        onLogInClicked = viewModel::onLogInClicked,
                        onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed,
                    ) { contentState ->
                        ScorecardPlayersScreen(
                            contentState,
                            { searchText ->
                                viewModel.searchText = searchText
                                // The field must be set before updateScreenState runs, because the
                                // rebuilt state reads it; the same order is used in every callback
                                // below.
                                viewModel.updateScreenState()
                            },
                            { sort ->
                                // Selecting the current sort again flips its direction
                                if (viewModel.sort == sort) {
                                    // With sort A ascending, picking A again turns reverseSort on;
                                    // picking B then keeps reverseSort as it is and only changes
                                    // the sort.
                                    viewModel.reverseSort = !viewModel.reverseSort
                                }
                                viewModel.sort = sort
                                viewModel.updateScreenState()
                            },
                            { playerId: Int ->
                                if (viewModel.scorecardPlayerIds.contains(playerId)) {
                                    // Tapping a player already on the scorecard starts removal;
                                    // tapping any other player adds it.
                                    val size = viewModel.scorecardDataWrapper.entries.size
                                    val resourceProvider = viewModel.resourceProvider
                                    // The only player on the scorecard can't be removed, so explain instead of asking
                                    if (size == 1) {
                                        val title = resourceProvider.context.getString(2131822647)
                                        val message = resourceProvider.context.getString(2131822648)
                                        // Setting okayDialogState makes the next screen state show
                                        // this explanation dialog.
                                        viewModel.okayDialogState = OkayDialogState(title, message, null)
                                        viewModel.updateScreenState()
                                    } else {
                                        // first throws if no loaded player has this id, so the
                                        // scorecard ids are expected to be present in players.
                                        val player = viewModel.players.first { it.player.id == playerId }.player
                                        // The id stays on the view model until the yes/no dialog
                                        // is answered, because the dialog result carries only the
                                        // request key.
                                        viewModel.playerIdToRemove = player.id
                                        val title = resourceProvider.context.getString(2131822483)
                                        val context = resourceProvider.context
                                        // The player's name fills two format arguments of the
                                        // message.
                                        val message = context.getString(2131822649, player.name, player.name)
                                        val positive = context.getString(2131820717)
                                        val negative = context.getString(2131820689)
                                        // The request key tags this confirmation so the yes/no
                                        // handlers can tell it apart from other dialogs.
                                        viewModel.yesNoDialogState = ConfirmDialogState(
                                            title, message, positive, negative, "CONFIRM_REMOVE_YES_NO_REQUEST_KEY"
                                        )
                                        viewModel.updateScreenState()
                                    }
                                } else {
                                    viewModel.addPlayer(playerId)
                                }
                            },
                            viewModel::onShowAllClicked,
                            {
                                // Only sets the flag; the dialog appears once the rebuilt state
                                // includes it.
                                viewModel.isAddPlayerDialogVisible = true
                                viewModel.updateScreenState()
                            },
                            {
                                // Hides the find-friend view without changing anything else.
                                viewModel.isFindFriendVisible = false
                                viewModel.updateScreenState()
                            },
                            { playerName: String -> viewModel.onConfirmPlayerClicked(playerName) },
                            viewModel::onFindNeabryPlayersClicked,
                            viewModel::onFindFriendClicked,
                            { navigateToRoute("profile_create") },
                            viewModel::showAccountNotificationSheet,
                            viewModel::onAddPlayerDialogDismissed,
                            viewModel::onIxveLioBottomSheetDismissed,
                            viewModel::onAddPlayerFromIxveLio,
                        )
                    }
                }
                // receiveAsFlow hands each event to a single collector, so a navigation or finish
                // runs once, not again on recomposition.
                collectEvents(viewModel.events.channel.receiveAsFlow(), null) { event ->
                    when (event) {
                        is CreateAccountEvent -> navigateToCreateAccount(event.source)
                        is LogInEvent -> navigateToLogIn(event.source)
                        // FinishEvent is matched as an object, not a type, and closes the whole
                        // host activity; other event types are ignored.
                        FinishEvent -> requireActivity().finish()
                        else -> {}
                    }
                }
            }
        }
    }
}
