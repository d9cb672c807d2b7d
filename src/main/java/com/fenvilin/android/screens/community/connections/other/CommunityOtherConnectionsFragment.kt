/*
 * Shows another user's followers and following lists as a Compose screen inside a Fragment. The
 * view model supplies tab state, two paging flows and confirmation-dialog state as LiveData, and
 * every tap, dismissal and pull-to-refresh in the screen is passed back to a view model method.
 * Profile navigation comes in as events on the view model's channel and is turned into a
 * navigateTo call. The view model's onResume runs on each fragment resume and again from the empty
 * state's retry button.
 */
package com.fenvilin.android.screens.community.connections.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import appbar.AppBarHelper
import com.fenvilin.android.R
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.EmptyState
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.utils.CollectEffect
import com.fenvilin.android.utils.navigateTo
import community.NavigationEvent
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import routes.destination
import routes.navTitle
import screenstate.EmptyStateData
import screenstate.TabStateDefaults
import toolbar.CommunityTopBar

@AndroidEntryPoint
class CommunityOtherConnectionsFragment : Fragment() {

    /**
     * Scoped to this fragment, so onCreateView and onResume work with the same instance.
     */
    val viewModel by viewModels<CommunityOtherConnectionsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        // The top bar takes its title from the COMMUNITY_CONNECTIONS route, and its trailing block
        // is where the confirmation dialog is drawn.
        CommunityTopBar(
            this@CommunityOtherConnectionsFragment,
            navTitle(NavRoutes.COMMUNITY_CONNECTIONS),
            true
        ) {
            // The dialog is composed only while confirmDialog holds a non-null value, and it gets
            // the activity and the app-bar nav controller to act on.
            viewModel.confirmDialog.observeAsState().value?.let { confirmState ->
                ConfirmationDialog(
                    confirmState,
                    requireActivity(),
                    AppBarHelper.navController(this),
                    null
                )
            }
        }

        AppTheme(false) {
            val tabState by viewModel.tabState.observeAsState(TabStateDefaults.Default)
            // Starts as an empty flow with no pages until the view model's LiveData delivers the
            // real paging flow.
            val followersFlow by viewModel.followersPaging.observeAsState(flowOf())
            val followersPaging = followersFlow.collectAsLazyPagingItems()
            // Following is collected separately from followers, so each list keeps its own paging
            // state.
            val followingFlow by viewModel.followingPaging.observeAsState(flowOf())
            val followingPaging = followingFlow.collectAsLazyPagingItems()

            BaseScreen(
                tabState!!,
                emptyState = {
                    EmptyState(
                        data = EmptyStateData(
                            drawableRes = R.drawable.ic_x_gray,
                            stringRes = R.string.error_instructions,
                            buttonTextRes = R.string.retry
                        ),
                        onButtonClick = viewModel::onResume
                    )
                },
                onYesNoDialogResult = viewModel::onYesNoDialogSelection,
                onYesNoDialogCancelled = viewModel::onYesNoDialogDismissed,
                content = { state ->
                    CommunityOtherConnectionsContent(
                        state,
                        followingPaging,
                        followersPaging,
                        viewModel::onTabClicked,
                        viewModel::onConnectionClicked,
                        viewModel::onFollowButtonClicked,
                        viewModel::onUnfollowSheetDismissed,
                        viewModel::onUnfollowClicked,
                        viewModel::onCancelFollowRequestClicked,
                        viewModel::onBlockClicked,
                        viewModel::onConnectionMenuClicked,
                        viewModel::onRemoveConnectionClicked,
                        viewModel::onRemoveConnectionSheetDismissed,
                        viewModel::onPullToRefresh,
                        null
                    )
                }
            )

            // Receiving through a channel flow means each navigation event is consumed once, by
            // this collector only.
            CollectEffect(viewModel.navigationEvents.receiveAsFlow(), null) { event ->
                when (event) {
                    is NavigationEvent.ToProfile -> {
                        navigateTo(destination(NavRoutes.PROFILE, event.args))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called after super so the view model reloads each time the screen comes back to the
        // foreground.
        viewModel.onResume()
    }
}
