/*
 * Hosts the player-selection step of scorecard setup as a Compose screen driven by
 * SelectPlayersViewModel. The view model owns both the screen state and every user-action handler.
 * The fragment renders that state through BaseScreen and passes the view model's method references
 * down to SelectPlayersScreen. It also collects one-off events from the view model's channel and
 * turns them into navigation, so screen logic never touches the NavController directly.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import F8.ComposeScreenFragment
import J8.LoadingState
import K2.composeContent
import P9.ChangeCourse
import P9.ChangeLayout
import P9.CreateAccount
import P9.LogIn
import P9.NavigationEvent
import P9.StartCustomRound
import P9.StartRecRound
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.ObserveEvents
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.openCreateAccount
import com.fenvilin.android.utils.openLogIn
import d8.navController
import f6.routeWithArgs
import f6.screenRoute
import jf.setTopBar
import kotlinx.coroutines.flow.receiveAsFlow
import yf.destinationRoute

class SelectPlayersFragment : ComposeScreenFragment(1) {

    /**
     * viewModels() scopes the view model to this fragment, so state and pending events survive
     * configuration changes but are cleared once the fragment is finally removed.
     */
    private val viewModel: SelectPlayersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        val route = screenRoute(NavRoutes.SCORECARD_SETUP_SELECT_PLAYERS)
        // The top bar's add action and the screen's own add-player callback both call
        // onAddPlayerClicked, so the two entry points behave the same.
        setTopBar(route, true) {
            FenviLinTopAppBar(
                requireActivity(),
                navController(),
                { Text(text = stringResource(id = R.string.select_players)) },
                actions = {
                    AppBarIconButton(viewModel::onAddPlayerClicked, 2131165645)
                }
            )
        }
        AppTheme(false) {
            // observeAsState needs an initial value; until the LiveData first emits, LoadingState
            // is rendered instead of a null state.
            val state by viewModel.state.observeAsState(LoadingState)
            BaseScreen(
                state,
                onCreateAccountClicked = viewModel::onCreateAccountClicked,
                onLogInClicked = viewModel::onLogInClicked,
                onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed
            ) { contentState ->
                SelectPlayersScreen(
                    contentState,
                    viewModel::onCourseHeaderClicked,
                    viewModel::onLayoutHeaderClicked,
                    viewModel::onPlayerSearchTextChanged,
                    viewModel::onSortSelected,
                    viewModel::onPlayerClicked,
                    viewModel::onShowAllClicked,
                    viewModel::onConfirmPlayersClicked,
                    viewModel::onAddPlayerClicked,
                    viewModel::onFindFriendDialogDismissed,
                    viewModel::onConfirmAddFriendClicked,
                    viewModel::onFindNeabryPlayersClicked,
                    viewModel::onFindFriendClicked,
                    { navigate("profile_create") },
                    viewModel::showAccountNotificationSheet,
                    viewModel::onAddPlayerDialogDismissed,
                    viewModel::onAddPlayerFromIxveLio,
                    viewModel::onIxveLioSheetDismissed
                )
            }
        }
        // receiveAsFlow hands each channel element to a single collector and consumes it, so a
        // navigation event is acted on once and not replayed on recomposition.
        ObserveEvents(viewModel.events.channel.receiveAsFlow(), null, ::onNavigationEvent)
    }

    /**
     * Maps each navigation event to a route or an account action; CreateAccount and LogIn forward
     * the event's source unchanged.
     */
    private fun onNavigationEvent(event: NavigationEvent) {
        // Both round-start branches go to this same finalize route and differ only in the argument
        // type: RecRound carries id and players, while CustomRound also carries the label.
        val destination = NavRoutes.SCORECARD_SETUP_FINALIZE
        when (event) {
            is StartRecRound -> navigate(
                routeWithArgs(
                    destination,
                    Screens.ScorecardSetup.Finalize.Args.RecRound(event.id, event.players)
                )
            )
            is StartCustomRound -> navigate(
                routeWithArgs(
                    destination,
                    Screens.ScorecardSetup.Finalize.Args.CustomRound(event.id, event.label, event.players)
                )
            )
            ChangeCourse -> {
                // Leaves the setup flow when returning to course selection is not possible
                if (!d_2.r(navController(), "scorecard_setup_select_course")) {
                    // finishAfterTransition closes the hosting activity after any exit transition,
                    // abandoning the whole setup flow.
                    requireActivity().finishAfterTransition()
                }
            }
            // The Boolean result is ignored here, so unlike ChangeCourse no fallback runs when it
            // returns false.
            ChangeLayout -> d_2.r(navController(), destinationRoute(NavRoutes.SCORECARD_SETUP_SELECT_LAYOUT))
            is CreateAccount -> openCreateAccount(event.source)
            is LogIn -> openLogIn(event.source)
        }
    }
}
