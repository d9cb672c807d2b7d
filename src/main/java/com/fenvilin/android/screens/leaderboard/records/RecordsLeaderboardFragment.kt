/*
 * Shows a records leaderboard screen built with Compose inside a Fragment. The view model supplies
 * screen state and navigation events. The fragment passes each UI callback back to the view model
 * and turns the events it receives into navigation to the upgrade, create-account or log-in
 * screens.
 */
package com.fenvilin.android.screens.leaderboard.records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import appbar.AppBarHelper
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.observe
import com.fenvilin.android.utils.openCreateAccount
import com.fenvilin.android.utils.openLogIn
import compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import host.ScreenHost
import kotlinx.coroutines.flow.receiveAsFlow
import routes.route
import routes.withArgs
import screenstate.InitialScreenStateData

/**
 * Hilt needs this annotation to inject into the fragment, and the Hilt-provided view model
 * obtained below depends on that injection.
 */
@AndroidEntryPoint
class RecordsLeaderboardFragment : Fragment() {

    /**
     * The view model is created lazily on first access and is scoped to this fragment, so it
     * outlives configuration changes such as rotation.
     */
    private val viewModel by viewModels<RecordsLeaderboardViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setContent {
            ScreenHost(
                fragment = this@RecordsLeaderboardFragment,
                startRoute = Screens.Records.route,
                isTopLevelDestination = true,
                supportActionBar = {
                    AppBar(
                        activity = requireActivity(),
                        appBarState = AppBarHelper.create(this@RecordsLeaderboardFragment),
                        {}
                    )
                }
            )
            // Until the LiveData emits, the screen renders with InitialScreenStateData; each later
            // emission recomposes BaseScreen with the new state.
            val screenStateData by viewModel.screenStateData.observeAsState(InitialScreenStateData)
            AppTheme(false) {
                // Every user action in the screen and its filters goes straight to a view model
                // method, so this composable holds no state of its own.
                BaseScreen(
                    screenStateData = screenStateData,
                    onCreateAccount = viewModel::onCreateAccountClicked,
                    onLogIn = viewModel::onLogInClicked,
                    onDismissAlert = viewModel::onAccountRequiredBottomSheetDismissed,
                    rightFilters = {
                        RecordFilters(
                            it,
                            viewModel::onRecordTypeSelected,
                            viewModel::onPlayerTypeSelected,
                            viewModel::upUpgradeBannerClicked,
                            null
                        )
                    }
                )
            }
            // Because the channel is read through receiveAsFlow, each navigation event is consumed
            // once and is not replayed to a later collector.
            observe(viewModel.navigationEvents.channel.receiveAsFlow(), null, ::onNavigationEvent)
        }
    }

    /**
     * UpgradeRequired always opens the upgrade screen with the leaderboard-banner analytics
     * source, while CreateAccount and LogIn pass on the source carried by the event.
     */
    private fun onNavigationEvent(event: RecordsLeaderboardViewModel.NavigationEvents) {
        when (event) {
            is RecordsLeaderboardViewModel.NavigationEvents.UpgradeRequired -> navigate(
                Screens.Upgrade.withArgs(Screens.Upgrade.Args(MixpanelEventSource.LEADERBOARD_ACCOUNT_LEADERBOARD_BANNER))
            )
            is RecordsLeaderboardViewModel.NavigationEvents.CreateAccount -> openCreateAccount(event.source)
            is RecordsLeaderboardViewModel.NavigationEvents.LogIn -> openLogIn(event.source)
        }
    }

}
