/*
 * Hosts a Compose screen that shows a paged list, driven by three view model streams: a dialog
 * state, the paging flow and a one-shot navigation channel. The screen content is passed the view
 * model's handlers directly as callbacks. Navigate events open a profile route. Each time the
 * fragment resumes, the repository's current paging source is invalidated so the list loads fresh
 * data.
 */
package com.fenvilin.android.screens.community.nices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import appbar.setAppBar
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.collectAsWithLifecycle
import com.fenvilin.android.utils.navigate
import compose.composeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.navController
import routes.makeParameterizedRoute
import routes.routeString

@AndroidEntryPoint
class NicedByFragment : Fragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes.
     */
    private val viewModel: NicedByViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            setAppBar(NavRoutes.NicedBy.routeString(), true) {
                AppBar(
                    requireActivity(),
                    navController(),
                    {},
                    null
                )
            }

            // Stays null until the LiveData first emits.
            val commonDialog by viewModel.commonDialogState.observeAsState()
            // The empty flowOf() lets collectAsLazyPagingItems run before the LiveData has a pager
            // flow; until then the list has no items.
            val pagingFlow by viewModel.nicedByPagerFlow.observeAsState(flowOf())
            val pagingItems = pagingFlow.collectAsLazyPagingItems()

            AppTheme(false) {
                // Nothing inside the theme is composed until the dialog state is non-null, so the
                // list stays hidden until the first emission.
                commonDialog?.let {
                    BaseScreen(
                        state = it,
                        onLocalNotificationBannerDismissed = viewModel::onLocalNotificationBannerDismissed,
                        onConfirm = viewModel::onYesNoDialogSelection,
                        onDismiss = viewModel::onYesNoDialogDismissed
                    ) { state ->
                        NicedByContent(
                            state = state,
                            pagingItems = pagingItems,
                            onConnectionClicked = viewModel::onConnectionClicked,
                            onFollowButtonClicked = viewModel::onFollowButtonClicked,
                            onDismissFollowDialog = viewModel::onUnfollowSheetDismissed,
                            onUnfollowSheetClicked = viewModel::onUnfollowClicked,
                            onBlockSheetClicked = viewModel::onBlockClicked,
                            onCancelFollowRequestSheetClicked = viewModel::onCancelFollowRequestClicked,
                            null
                        )
                    }
                }
            }

            // receiveAsFlow hands each channel element to only one collector, so a navigation
            // event is consumed once.
            viewModel.navigation.channel.receiveAsFlow().collectAsWithLifecycle(null, ::onNavigationEvent)
        }
    }

    /**
     * Builds the profile route from the event's args and navigates to it.
     */
    private fun onNavigationEvent(event: NicedByViewModel.NavigationEvent) {
        when (event) {
            is NicedByViewModel.NavigationEvent.Navigate -> {
                navigate(
                    route = NavRoutes.Profile.makeParameterizedRoute(event.args)
                )
            }
        }
    }

    /**
     * The safe call means nothing happens if the repository has no paging source yet. Invalidating
     * an existing source makes Paging create a new one and reload.
     */
    override fun onResume() {
        super.onResume()
        // Reload the list of players who reacted whenever the screen comes back.
        viewModel.communityRepository.pagingSource?.invalidate()
    }
}
