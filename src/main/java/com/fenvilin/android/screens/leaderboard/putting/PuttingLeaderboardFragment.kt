/*
 * Hosts a Compose putting leaderboard backed by a Hilt-provided view model. onCreateView sets up
 * the app bar and renders the view model's screen state inside BaseScreen. Each user action goes
 * back to the view model as a method reference. The view model answers through a channel of
 * navigation events, which onNavigationEvent turns into upgrade, create-account or log-in
 * navigation. State flows from the view model's LiveData into the UI, and actions flow back the
 * other way.
 */
package com.fenvilin.android.screens.leaderboard.putting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.navigation.UpgradeScreen
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.leaderboard.putting.PuttingLeaderboardViewModel.NavigationEvents
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.ObserveEvents
import com.fenvilin.android.utils.navigateTo
import com.fenvilin.android.utils.openCreateAccount
import com.fenvilin.android.utils.openLogIn
import composehost.composeContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import navhost.navControllerFor
import routes.routeWithArgs
import screenstate.InitialState
import toolbar.setupAppBar

@AndroidEntryPoint
class PuttingLeaderboardFragment : Fragment() {
    /**
     * viewModels() scopes the view model to this fragment, so the same instance survives
     * configuration changes.
     */
    private val viewModel: PuttingLeaderboardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent(this) {
        setupAppBar(this@PuttingLeaderboardFragment, "leaderboard_putting", true) {
            AppBar(
                requireActivity(),
                navControllerFor(this@PuttingLeaderboardFragment),
                { Text(stringResource(R.string.putting_leaderboard)) }
            )
        }
        // observeAsState needs a value before the LiveData first emits, so InitialState is shown
        // until real state arrives.
        val state by viewModel.screenState.observeAsState(InitialState)
        AppTheme(false) {
            BaseScreen(
                state,
                onCreateAccountClicked = viewModel::onCreateAccountClicked,
                onLogInClicked = viewModel::onLogInClicked,
                onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed
            ) {
                // it is the content value BaseScreen passes to its trailing lambda, and the last
                // argument is passed as null.
                PuttingLeaderboardScreen(
                    it,
                    viewModel::onDateTypeSelected,
                    viewModel::onPlayerTypeSelected,
                    viewModel::onPuttingCircleTypeSelected,
                    viewModel::onUpgradeBannerClicked,
                    null
                )
            }
        }
        // receiveAsFlow delivers each channel event to a single collector, so a navigation event
        // is consumed once rather than replayed.
        ObserveEvents(viewModel.navigationEvents.channel.receiveAsFlow(), null, ::onNavigationEvent)
    }

    private fun onNavigationEvent(event: NavigationEvents) {
        when (event) {
            is NavigationEvents.Upgrade -> navigateTo(
                this,
                routeWithArgs(
                    UpgradeScreen,
                    Screens.Upgrade.Args(MixpanelEventSource.LEADERBOARD_PUTTING_SCORECARDS_BANNER)
                )
            )
            is NavigationEvents.CreateAccount -> openCreateAccount(this, event.source)
            is NavigationEvents.LogIn -> openLogIn(this, event.source)
        }
    }
}
