/*
 * Shows the accuracy leaderboard by hosting a Compose view inside a view-binding layout and
 * setting a top app bar. The screen content observes the view model's state and sends filter
 * changes, upgrade clicks and account-prompt actions back to it. The view model answers with
 * navigation events on a channel. The fragment collects those events and opens the log-in,
 * create-account or upgrade screens.
 */
package com.fenvilin.android.screens.leaderboard.accuracy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import bindings.AccuracyLeaderboardBinding
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.setTopBarContent
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.collectEvents
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.openCreateAccount
import com.fenvilin.android.utils.openLogIn
import common.BaseViewBindingFragment
import common.CreateAccountRequested
import common.LogInRequested
import common.NavigationEvents
import common.UpgradeRequested
import extensions.appBarNavigation
import kotlinx.coroutines.flow.receiveAsFlow
import routes.createRoute
import screenstate.ScreenStates

class AccuracyLeaderboardFragment :
    BaseViewBindingFragment<AccuracyLeaderboardBinding>() {

    /**
     * The view model is scoped to this fragment through viewModels(), so it outlives configuration
     * changes while the fragment stays alive.
     */
    private val viewModel: AccuracyLeaderboardViewModel by viewModels()

    /**
     * The container is ignored and the layout is inflated with no parent, so it is not attached to
     * any view group here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AccuracyLeaderboardBinding.inflate(inflater, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTopBarContent(this, "leaderboard_accuracy") {
            AppBar(requireActivity(), appBarNavigation(this), accuracyLeaderboardTitle)
        }

        binding.composeView.setContent {
            // Until the LiveData emits its first value, the screen renders ScreenStates.DEFAULT.
            val state by viewModel.state.observeAsState(ScreenStates.DEFAULT)
            AppTheme(false) {
                // BaseScreen takes the filter UI as a lambda over the current filter state, and
                // each user action goes to a view model method.
                BaseScreen(
                    state = state,
                    filter = { filterState ->
                        LeaderboardFilters(
                            state = filterState,
                            onDateTypeSelected = viewModel::onDateTypeSelected,
                            onPlayerTypeSelected = viewModel::onPlayerTypeSelected,
                            onAccuracyRangeTypeSelected = viewModel::onAccuracyRangeTypeSelected,
                            onUpgradeClicked = viewModel::onUpgradeBannerClicked,
                            null
                        )
                    },
                    onCreateAccountClicked = viewModel::onCreateAccountClicked,
                    onLogInClicked = viewModel::onLogInClicked,
                    dismissAccountRequired = viewModel::onAccountRequiredBottomSheetDismissed
                )
            }

            with(viewModel) {
                // receiveAsFlow delivers each channel element to only one collector, so each
                // navigation event is handled once and passed to onNavigationEvent.
                collectEvents(
                    flow = navigationEvents.channel.receiveAsFlow(),
                    null,
                    onEvent = ::onNavigationEvent
                )
            }
        }
    }

    private fun onNavigationEvent(event: NavigationEvents) {
        // Log-in and create-account requests pass on the event's own source, while upgrade always
        // uses the fixed accuracy-scorecards banner source.
        when (event) {
            is LogInRequested -> openLogIn(event.source)
            is UpgradeRequested -> navigate(
                createRoute(
                    Screens.Upgrade,
                    Screens.Upgrade.Args(
                        MixpanelEventSource.LEADERBOARD_ACCURACY_SCORECARDS_BANNER
                    )
                )
            )
            is CreateAccountRequested -> openCreateAccount(event.source)
        }
    }
}
