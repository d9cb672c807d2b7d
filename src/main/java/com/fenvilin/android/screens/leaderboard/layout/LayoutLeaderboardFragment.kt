/*
 * Hosts the course layout leaderboard screen as a Compose-backed fragment whose UI reads from and
 * writes to a Hilt-provided view model. The app bar shows the title and subtitle from
 * toolbarState, while BaseScreen renders screenState and the leaderboard filter controls. Filter
 * callbacks set fields on the view model and then call loadLeaderboard or updateScreenState.
 * Account and upgrade clicks are sent as events into a channel, and a collector at the end turns
 * each event into a navigation call, so the composable callbacks never navigate themselves.
 */
package com.fenvilin.android.screens.leaderboard.layout

import accountsheet.accountRequiredBottomSheetState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import appbar.SetupAppBar
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.leaderboard.layout.LayoutLeaderboardViewModel.NavigationEvents
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import com.fenvilin.android.utils.collect
import com.fenvilin.android.utils.navigateToCreateAccount
import com.fenvilin.android.utils.navigateToLogIn
import com.fenvilin.android.utils.toUpgradeScreen
import dagger.hilt.android.AndroidEntryPoint
import fragmentcompose.content
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.findNavController
import routes.toRoute
import routes.withArgs
import screenstate.DefaultScreenState
import themestyles.toolbarSubtitle
import themestyles.toolbarTitle

@AndroidEntryPoint
class LayoutLeaderboardFragment : Fragment() {

    /**
     * viewModels() scopes the view model to this fragment, so the filter fields set below outlive
     * recomposition and configuration changes.
     */
    private val viewModel: LayoutLeaderboardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            val route = Screens.CourseLayoutLeaderboard.toRoute()
            SetupAppBar(route, true) {
                // With no initial value this state is null until the LiveData emits, which is why
                // the title block is wrapped in let and renders nothing until then.
                val toolbarState by viewModel.toolbarState.observeAsState()

                AppBar(
                    requireActivity(),
                    findNavController(),
                    {
                        toolbarState?.let {
                            Column {
                                Text(
                                    text = it.title,
                                    color = LocalAppColors.current.textPrimary,
                                    style = MaterialTheme.typography.toolbarTitle
                                )
                                Text(
                                    text = it.subtitle,
                                    color = LocalAppColors.current.textSecondary,
                                    style = MaterialTheme.typography.toolbarSubtitle
                                )
                            }
                        }
                    },
                )
            }

            // DefaultScreenState gives BaseScreen a non-null state on the first composition,
            // before the view model has posted one.
            val screenState by viewModel.screenState.observeAsState(DefaultScreenState)

            AppTheme(false) {
                BaseScreen(
                    screenState,
                    onCreateAccountClicked = { source ->
                        viewModel.navigationEvents.send(NavigationEvents.CreateAccountEvent(source))
                    },
                    onLogInClicked = { source ->
                        viewModel.navigationEvents.send(NavigationEvents.LogInEvent(source))
                    },
                    onAccountRequiredBottomSheetDismissed = {
                        viewModel.accountRequiredBottomSheetState = null
                        viewModel.updateScreenState()
                    },
                    content = { state ->
                        ComposeLeaderboardFilters(
                            state,
                            {
                                // The chosen date range is stored on the view model before the
                                // reload is started; the fragment holds no filter state of its
                                // own.
                                viewModel.dateRangeType = it
                                viewModel.loadLeaderboard()
                            },
                            {
                                // Choosing FRIENDS while logged out leaves playerType unchanged
                                // and does not reload. It only builds the account-required sheet
                                // and refreshes the screen. For example, picking FRIENDS when
                                // logged out shows the sheet. Any other type, or FRIENDS when
                                // logged in, takes the else branch.
                                if (it == LeaderboardPlayerFilterState.Type.FRIENDS && !viewModel.accountHandler.isLoggedIn()) {
                                    viewModel.accountRequiredBottomSheetState = accountRequiredBottomSheetState(
                                        viewModel.contextProvider.context,
                                        AccountRequiredBottomSheetState.Type.FRIENDS,
                                        MixpanelEventSource.LEADERBOARD_FRIENDS_FILTER
                                    )
                                    // screenState is the only value this composable observes for
                                    // the screen body, so this call is what lets BaseScreen pick
                                    // up the new sheet state.
                                    viewModel.updateScreenState()
                                } else {
                                    viewModel.playerType = it
                                    viewModel.loadLeaderboard()
                                }
                            },
                            {
                                val source = MixpanelEventSource.UPGRADE_ACCOUNT_PAGE
                                // The event carries no source; the source used for the upgrade
                                // route is chosen when the event is handled below.
                                viewModel.navigationEvents.send(NavigationEvents.ViewUpgradeAccountPageEvent())
                            },
                            null,
                        )
                    },
                )
            }

            // receiveAsFlow hands each channel element to a single collector, so every navigation
            // event is acted on once rather than replayed on recomposition.
            collect(viewModel.navigationEvents.channel.receiveAsFlow(), null) {
                when (it) {
                    is NavigationEvents.ViewUpgradeAccountPageEvent -> {
                        // The route always uses LEADERBOARD_COURSE_LAYOUT_BANNER as its source,
                        // whatever click sent the event.
                        val route = Screens.Upgrade.withArgs(
                            Screens.Upgrade.Args(
                                MixpanelEventSource.LEADERBOARD_COURSE_LAYOUT_BANNER,
                            )
                        )
                        // Create-account and log-in events pass on the source that came with the
                        // click that sent them.
                        toUpgradeScreen(route = route)
                    }
                    is NavigationEvents.CreateAccountEvent -> navigateToCreateAccount(it.source)
                    is NavigationEvents.LogInEvent -> navigateToLogIn(it.source)
                }
            }
        }
    }
}
