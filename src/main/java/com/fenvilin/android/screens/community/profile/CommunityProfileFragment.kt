/*
 * Shows a community member's profile as a fragment that inflates a view binding and fills it with
 * two Compose regions, a top bar and the main screen. Both regions read LiveData from
 * CommunityProfileViewModel through observeAsState, and every user action is passed back as a
 * method reference on that view model. The view model answers with navigation events on a channel,
 * which the fragment collects and turns into routes in onNavigationEvent. onResume decides between
 * a first load and a refresh.
 */
package com.fenvilin.android.screens.community.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import appbar.AppBarHelper
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.EmptyStateContent
import com.fenvilin.android.screens.base.setComposeContent
import com.fenvilin.android.screens.base.setComposeTopBar
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.utils.CollectEvents
import com.fenvilin.android.utils.navigateToRoute
import databinding.CommunityProfileBinding
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import routes.toRoute
import routes.toRouteWithArgs
import com.fenvilin.android.screens.base.EmptyState
import screenstate.ScreenState

class CommunityProfileFragment : BaseBindingFragment<CommunityProfileBinding>() {

    /**
     * Passes false so the inflater does not attach the root view to container, which supplies only
     * layout parameters; the fragment framework adds the returned view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CommunityProfileBinding.inflate(inflater, container, false)

    /**
     * viewModels() scopes the view model to this fragment, so its state, including isLoaded, is
     * kept across configuration changes and across resumes of the same fragment.
     */
    val viewModel: CommunityProfileViewModel by viewModels()

    override fun onResume() {
        super.onResume()

        // Loads the profile the first time, refreshes it on later resumes.
        viewModel.apply {
            // This runs on every resume, so coming back from any screen opened in
            // onNavigationEvent takes the refresh branch.
            if (!isLoaded) {
                load()
            } else {
                refresh()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setComposeTopBar(Screens.Community.Profile.toRoute()) {
            // LiveData may have no value yet, so observeAsState needs an initial state; until the
            // first emission the bar shows an empty title with its action button disabled.
            val topBarState by viewModel.topBarState.observeAsState(
                initial = TopBarState(title = "", isActionBtnEnabled = false)
            )

            TopBarHost(
                topBarState,
                requireActivity(),
                AppBarHelper.from(this@CommunityProfileFragment),
                viewModel::onMenuClicked,
                null
            )
        }

        setComposeContent {
            AppTheme(false) {
                // The screen starts in the Loading state until screenState emits.
                val screenState by viewModel.screenState.observeAsState(initial = ScreenState.Loading)
                // An empty flowOf() is the default so collectAsLazyPagingItems has a flow before
                // feedItems emits; each new flow from the LiveData is collected in its place.
                val playerReportPagingData by viewModel.feedItems.observeAsState(flowOf())
                val playerReportList = playerReportPagingData.collectAsLazyPagingItems()

                // The error view's retry action calls onRetryClicked, while the content lambda
                // receives contentState and hands it to CommunityProfileScreen with the paged feed
                // list.
                BaseScreen(
                    screenState!!,
                    errorContent = {
                        EmptyStateContent(
                            EmptyState(2131165471, 2131821009, 2131820940),
                            viewModel::onRetryClicked
                        )
                    },
                    onLocalNotificationBannerCloseClicked = viewModel::onLocalNotificationBannerCloseClicked,
                    onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
                    onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed
                ) { contentState ->
                    CommunityProfileScreen(
                        contentState,
                        playerReportList,
                        viewModel::onFollowClicked,
                        viewModel::onFollowersClicked,
                        viewModel::onFollowingClicked,
                        viewModel::onUnfollowClicked,
                        viewModel::onCancelFollowRequestClicked,
                        viewModel::onBlockClicked,
                        viewModel::onUnblockClicked,
                        viewModel::onIgnoreFollowRequestClicked,
                        viewModel::onAcceptFollowRequestClicked,
                        viewModel::onNumRoundsTogetherClicked,
                        viewModel::onCourseClicked,
                        viewModel::onScorecardClicked,
                        viewModel::onNiceClicked,
                        viewModel::onNicedByClicked,
                        viewModel::onMenuDismissed,
                        viewModel::onMenuItemClicked,
                        viewModel::onCommunityScorecardSettingsClicked,
                        viewModel::onCommunityScorecardSettingsItemClicked,
                        viewModel::onCommunityScorecardSettingsDismissed,
                        viewModel::onUnfollowSheetDismissed,
                        viewModel::onReportPostBottomSheetDismissed,
                        viewModel::onReportProfileBottomSheetDismissed,
                        viewModel::onPullToRefresh,
                        null
                    )
                }
            }
            // CollectEvents sits inside setComposeContent, so event collection lasts only as long
            // as this composition; receiveAsFlow hands each channel element to a single collector
            // once.
            CollectEvents(
                viewModel.navigationEvents.channel.receiveAsFlow(),
                null,
                this@CommunityProfileFragment::onNavigationEvent
            )
        }
    }

    /**
     * Each branch builds a route from the matching Screens entry plus the args carried by the
     * event; for example, a Course event opens Screens.Course with its args.
     */
    private fun onNavigationEvent(event: CommunityProfileViewModel.NavigationEvent) {
        when (event) {
            is CommunityProfileViewModel.NavigationEvent.Course ->
                navigateToRoute(Screens.Course.toRouteWithArgs(event.args))

            is CommunityProfileViewModel.NavigationEvent.WeltaZo ->
                navigateToRoute(Screens.Community.WeltaZo.toRouteWithArgs(event.args))

            is CommunityProfileViewModel.NavigationEvent.EditScorecard ->
                navigateToRoute(Screens.EditScorecard.toRouteWithArgs(event.args))

            is CommunityProfileViewModel.NavigationEvent.Connections ->
                navigateToRoute(Screens.Community.Connections.toRouteWithArgs(event.args))

            is CommunityProfileViewModel.NavigationEvent.OtherConnections ->
                navigateToRoute(Screens.Community.OtherConnections.toRouteWithArgs(event.args))

            is CommunityProfileViewModel.NavigationEvent.RoundsTogether ->
                navigateToRoute(Screens.Community.RoundsTogether.toRouteWithArgs(event.args))

            is CommunityProfileViewModel.NavigationEvent.NicedBy ->
                navigateToRoute(Screens.Community.NicedBy.toRouteWithArgs(event.args))
        }
    }
}
