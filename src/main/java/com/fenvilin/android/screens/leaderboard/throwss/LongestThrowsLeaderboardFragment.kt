/*
 * Shows the longest-throws leaderboard as a Compose view inside a Hilt-injected fragment, with the
 * view model holding the screen state and handling every user action. The view model's state
 * LiveData feeds BaseScreen, whose content lambda builds LeaderboardScreen and wires its date,
 * player-type and banner callbacks back to view-model methods. The view model answers with
 * navigation events on a channel. The fragment collects those events and moves to the upgrade,
 * account-creation or log-in screens.
 */
package com.fenvilin.android.screens.leaderboard.throwss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import appbar.AppBarHelper
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.PublishEventEffect
import com.fenvilin.android.utils.navigateTo
import com.fenvilin.android.utils.openCreateAccount
import com.fenvilin.android.utils.openLogIn
import compose.composeToView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import routes.createRoute
import state.ScreenState
import tracking.TrackScreen

@AndroidEntryPoint
class LongestThrowsLeaderboardFragment : Hilt_LongestThrowsLeaderboardFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes that recreate the view.
     */
    private val viewModel: LongestThrowsLeaderboardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeToView {
        TrackScreen(this@LongestThrowsLeaderboardFragment, "leaderbord_longest_throws", true) {
            AppBar(
                this@LongestThrowsLeaderboardFragment.requireActivity(),
                AppBarHelper.navController(this@LongestThrowsLeaderboardFragment),
                { Text(text = stringResource(R.string.leaderboard_longest_throws)) }
            )
        }
        // Until the LiveData emits, the screen renders ScreenState.Loading, so the first frame
        // does not wait on the view model.
        val screenState by viewModel.state.observeAsState(ScreenState.Loading)
        AppTheme(false) {
            BaseScreen(
                screenState,
                onCreateAccountClicked = viewModel::onCreateAccountClicked,
                onLogInClicked = viewModel::onLogInClicked,
                onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed
            ) { state ->
                LeaderboardScreen(
                    state,
                    viewModel::onDateTypeSelected,
                    viewModel::onPlayerTypeSelected,
                    viewModel::onUpgradeBannerClicked,
                    null
                )
            }
        }
        // receiveAsFlow hands each channel element to a single collector once, so a navigation
        // event is consumed rather than replayed when the composition is rebuilt.
        PublishEventEffect(viewModel.events.channel.receiveAsFlow(), null, ::onNavigationEvent)
    }

    private fun onNavigationEvent(event: LongestThrowsLeaderboardViewModel.NavigationEvents) {
        when (event) {
            is LongestThrowsLeaderboardViewModel.NavigationEvents.Upgrade -> {
                // The upgrade route is tagged with the fixed leaderboard-banner source as its
                // argument.
                navigateTo(
                    createRoute(
                        Screens.Upgrade,
                        Screens.Upgrade.Args(MixpanelEventSource.LEADERBOARD_LONGEST_THROWS_BANNER)
                    )
                )
            }
            is LongestThrowsLeaderboardViewModel.NavigationEvents.CreateAccount -> {
                // Unlike Upgrade, the create-account and log-in events carry their own source,
                // which is forwarded unchanged.
                openCreateAccount(event.source)
            }
            is LongestThrowsLeaderboardViewModel.NavigationEvents.LogIn -> {
                openLogIn(event.source)
            }
        }
    }
}
