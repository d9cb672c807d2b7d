/*
 * Shows another player's followers or following as a paged list under a tab row, with an unfollow
 * sheet when the state holds one. Navigation to a profile arrives as a ToCommunityProfile event
 * from the view model's channel. Taps, tab switches and follow actions reach view-model methods
 * through handler objects built once per view model. The tab selected in the screen state picks
 * which of two LiveData paging flows feeds the list.
 */
package app.ui.compose4

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.community.CommunityConnection
import com.fenvilin.android.R
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.community.connections.other.CancelFollowRequestFunction
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsScreenState
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsViewModel
import com.fenvilin.android.screens.community.connections.other.FollowClickFunction
import com.fenvilin.android.screens.community.connections.other.ProfileClickFunction
import com.fenvilin.android.screens.community.connections.other.UnfollowClickFunction
import com.fenvilin.android.screens.community.connections.other.UnfollowDismissFunction
import com.fenvilin.android.screens.community.connections.other.ViewTypeFunction
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.tabs.FenviLinTabRow
import com.fenvilin.android.utils.ObserveAsEvents
import community.state.ToCommunityProfile
import helpers.CommunityConnectionRow
import helpers.UnfollowSheet
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold

/**
 * Another player's connections (ComposeScreens.Community.OtherConnections): the followers and
 * following tabs, each player with the follow button their relation gives; a tap opens their profile.
 */
@Composable
fun SharedTransitionScope.CommunityOtherConnectionsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: CommunityOtherConnectionsViewModel = hiltViewModel(),
) {
    val events = remember(viewModel) { viewModel.events.receiveAsFlow() }
    // Only ToCommunityProfile events act, navigating with their args; any other event type is
    // taken from the channel and ignored.
    ObserveAsEvents(events, viewModel) { event ->
        if (event is ToCommunityProfile) navController.navigate(event.args)
    }
    val vm = CommunityOtherConnectionsViewModel::class.java
    // Each handler is remembered per view model, so recomposition passes the same instances down.
    // The string pair names a view-model method and its signature. The first number matches that
    // signature's parameter count: one for onProfileClicked(String), none for onUnfollowClicked().
    val onProfileClicked = remember(viewModel) { ProfileClickFunction(1, viewModel, vm, "onProfileClicked", "onProfileClicked(Ljava/lang/String;)V", 0) }
    val onViewTypeChanged = remember(viewModel) { ViewTypeFunction(1, viewModel, vm, "onViewTypeChanged", "onViewTypeChanged(Lcom/fenvilin/android/screens/community/connections/other/CommunityOtherConnectionsScreenState\$ViewType;)V", 0) }
    val onFollowClicked = remember(viewModel) { FollowClickFunction(1, viewModel, vm, "onFollowClicked", "onFollowClicked(Lapp/community/CommunityConnection;)V", 0) }
    val onUnfollowClicked = remember(viewModel) { UnfollowClickFunction(0, viewModel, vm, "onUnfollowClicked", "onUnfollowClicked()V", 0) }
    val onCancelFollowRequestClicked = remember(viewModel) { CancelFollowRequestFunction(0, viewModel, vm, "onCancelFollowRequestClicked", "onCancelFollowRequestClicked()V", 0) }
    val onUnfollowDismissed = remember(viewModel) { UnfollowDismissFunction(0, viewModel, vm, "onUnfollowDismissed", "onUnfollowDismissed()V", 0) }
    // Loading is shown until the view model's LiveData emits.
    val state by viewModel.uiState.observeAsState(ScreenState.Loading)
    AppScaffold(
        modifier,
        {
            // Back navigates up, and finishes the activity when there is nothing to navigate up
            // to.
            FenviLinCenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.community_connections_title)) },
                navigationIcon = {
                    IconButton(onClick = { if (!navController.navigateUp()) activity.finish() }) {
                        Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.general_back))
                    }
                },
            )
        },
    ) { padding ->
        BaseScreen<CommunityOtherConnectionsScreenState>(
            state,
            Modifier.padding(padding),
            onLocalNotificationBannerDismissed = {
                viewModel.bannerState = null
                viewModel.updateState()
            },
        ) { content ->
            content.unfollowBottomSheetState?.let { UnfollowSheet(it, onUnfollowDismissed, onUnfollowClicked, onCancelFollowRequestClicked, {}, {}) }
            // The unfollow sheet above is drawn only while unfollowBottomSheetState is set; its
            // two trailing callbacks do nothing here.
            Column(Modifier.fillMaxSize()) {
                // The tab row reports the selected tab untyped, so it is cast back to ViewType
                // before it reaches the view model.
                FenviLinTabRow(content.tabRowState, { onViewTypeChanged(it as CommunityOtherConnectionsScreenState.ViewType) })
                val followers = content.viewType == CommunityOtherConnectionsScreenState.ViewType.FOLLOWERS
                // Switching tabs switches which LiveData is observed. observeAsState without an
                // initial value gives null until that LiveData has a paging flow.
                val flow by (if (followers) viewModel.followersPagingFlow else viewModel.followingPagingFlow).observeAsState()
                val connections = (flow ?: remember { flowOf(PagingData.empty<CommunityConnection>()) }).collectAsLazyPagingItems()
                LazyColumn {
                    // Rows come by index, and a null item, such as a placeholder not yet loaded,
                    // draws nothing. Reading connections[index] also lets the pager load further
                    // pages as the list nears its end.
                    items(connections.itemCount) { index ->
                        connections[index]?.let { CommunityConnectionRow(it, false, { onProfileClicked(it.id) }, onFollowClicked) }
                    }
                }
            }
        }
    }
}
