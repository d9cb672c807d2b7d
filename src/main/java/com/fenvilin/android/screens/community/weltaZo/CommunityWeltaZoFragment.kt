/*
 * Shows a community screen in a fragment, built from a top-bar dropdown menu and a Compose body
 * that share one view model. onViewCreated sets up both parts. The menu reads the view model's
 * dropdown state, and the body shows loading, error or content from its screen state and passes
 * user actions to view model handlers. Actions that leave the screen come back as events on the
 * view model's navigation channel, and onNavigationEvent turns each one into a route, a link, a
 * message or a back action.
 */
package com.fenvilin.android.screens.community.weltaZo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.screens.base.ErrorScreen
import com.fenvilin.android.screens.base.ScreenScaffold
import com.fenvilin.android.screens.base.baseScreen
import com.fenvilin.android.screens.community.weltaZo.CommunityWeltaZoViewModel.NavigationEvents
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.utils.collectInFragment
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.showMessage
import d8.O0_2
import databinding.CommunityScorecardRecapBinding
import kotlinx.coroutines.flow.receiveAsFlow
import links.openUrl
import recap.BaseFragment
import recap.DropDownState
import routes.routeString
import routes.withArgs
import routing.withId
import state.ErrorState
import state.LoadingState

class CommunityWeltaZoFragment : BaseFragment<CommunityScorecardRecapBinding>() {
    /**
     * Scoped to this fragment through viewModels(), so the menu, the body and the navigation
     * collector all share one instance, and it outlives configuration changes.
     */
    private val viewModel: CommunityWeltaZoViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = CommunityScorecardRecapBinding.inflate(inflater, container)

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same route constant that names this screen also gives the title passed to
        // baseScreen.
        val routeTitle = routeString(NavRoutes.communityWeltaZo)
        baseScreen(this, routeTitle) {
            // DropDownState(null) stands in until the LiveData emits, so the menu can compose
            // before the view model has set any state.
            val dropDownState by viewModel.dropDownMenuState.observeAsState(DropDownState(null))
            CommunityWeltaZoMenu(
                dropDownState,
                requireActivity(),
                O0_2.g(this),
                viewModel::onMoreClicked,
                null
            )
        }
        binding.composeView.setContent {
            AppTheme(false) {
                // LoadingState is the starting value, so the scaffold shows loading until the view
                // model posts its first screen state.
                val screenState = viewModel.screenState.observeAsState(LoadingState).value
                ScreenScaffold(
                    state = screenState!!,
                    // The error screen always shows the same message with a retry action
                    errorContent = {
                        ErrorScreen(
                            ErrorState(2131165471, 2131822892, 2131820940),
                            viewModel::fetchRoundData
                        )
                    },
                    onUpgradeClicked = viewModel::onUpgradeClicked,
                    onProRequiredBottomSheetDismissed = viewModel::onProRequiredBottomSheetDismissed,
                    content = { contentState ->
                        CommunityWeltaZoScreen(
                            contentState,
                            calculateWindowSizeClass(requireActivity()),
                            viewModel::onDropDownMenuDismissed,
                            viewModel::onDropDownMenuItemClicked,
                            viewModel::onScorcardNameAndDetailsClicked,
                            viewModel::onNiceClicked,
                            viewModel::onNicedByClicked,
                            viewModel::onRoundRatingInfoClicked,
                            viewModel::onRoundRatingClicked,
                            viewModel::onSmallRoundRatingClicked,
                            viewModel::onRoundRatingLearnMoreClicked,
                            viewModel::onLinkClicked,
                            viewModel::onPlayerClicked,
                            viewModel::onTeamClicked,
                            viewModel::onRoundRatingInfoBottomSheetDismissed,
                            viewModel::onTeamListDismissed,
                            viewModel::onEventLeaderboardButtonClicked,
                            viewModel::onEventBannerClicked,
                            viewModel::onReportPostBottomSheetDismissed,
                            viewModel::onGoToPrivateProfileClicked,
                            null
                        )
                    }
                )
            }
            // receiveAsFlow hands each channel element to a single collector, so each navigation
            // event is handled only once.
            viewModel.navigation.channel.receiveAsFlow().collectInFragment(null, this::onNavigationEvent)
        }
    }

    /**
     * Each branch passes the event's url, message or id on to a helper. Profile, Round and NicedBy
     * build routes with withArgs on NavRoutes. Event uses withArgs on NavigationRoutes, and Team
     * uses withId on NavigationRoutes.
     */
    private fun onNavigationEvent(nav: NavigationEvents) {
        when (nav) {
            is NavigationEvents.OpenUrl -> {
                openUrl(requireActivity(), nav.url)
            }
            is NavigationEvents.Profile -> {
                navigate(withArgs(NavRoutes.communityProfile, nav.id))
            }
            is NavigationEvents.Team -> {
                navigate(withId(NavigationRoutes.team, nav.id))
            }
            is NavigationEvents.ShowMessage -> {
                showMessage(nav.message)
            }
            is NavigationEvents.Round -> {
                navigate(withArgs(NavRoutes.round, nav.id))
            }
            is NavigationEvents.Event -> {
                navigate(withArgs(NavigationRoutes.event, nav.id))
            }
            is NavigationEvents.NicedBy -> {
                navigate(withArgs(NavRoutes.communityNicedBy, nav.id))
            }
            // Back has no `is` check, so it is matched by equality with a single value rather than
            // by type.
            NavigationEvents.Back -> {
                O0_2.g(this).q()
            }
        }
    }
}
