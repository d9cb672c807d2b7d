/*
 * Lays out the "niced by" screen and its parts. addNicesDestination forwards the view model's
 * navigation events to handleNicedByEvent and builds a Scaffold with NicesTopBar on top and
 * NicedByScreenContent below. FollowButtons builds the list on its own path: it composes an
 * unfollow sheet while the state holds one, then the paged rows from nicedByItems. Each
 * CommunityConnectionRow picks its button label and style from the viewer's relation to that
 * player. A row shows a loader while its connection id is in state.connectionLoaderSet.
 */
package helpers

import app.ui.screens.handleNicedByEvent
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import app.community.CommunityConnection
import app.community.nices.NicedByHeader
import app.community.nices.NicedByScreenState
import app.community.nices.NicedByViewModel
import app.theme2.LocalThemeColors
import com.fenvilin.android.R
import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import com.fenvilin.android.screens.community.nices.NicedByScreenContent
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import community2.CommunityProfileUnfollowBottomSheetState
import community2.CommunityProfileUnfollowItem
import kotlinx.coroutines.flow.receiveAsFlow
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * Builds the list of players who niced, plus the optional unfollow sheet, from one
 * NicedByScreenState. Every callback is passed on unchanged, so the caller handles all follow,
 * unfollow and block decisions.
 */
@Composable
internal fun FollowButtons(
    state: NicedByScreenState,
    pagedNicedBy: LazyPagingItems<CommunityConnection>,
    onConnectionClicked: (CommunityConnection) -> Unit,
    onFollowButtonClicked: (CommunityConnection) -> Unit,
    onUnfollowSheetDimissed: () -> Unit,
    onUnfollowClicked: () -> Unit,
    onBlockClicked: () -> Unit,
    onCancelFollowRequestClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val unfollowSheet = state.unfollowBottomSheetState
    // The sheet is composed only while the state holds one. The final no-op callback is
    // remembered, so the same instance is passed on every recomposition.
    if (unfollowSheet != null) {
        // The sheet is composed before the list, but ModalBottomSheet draws in its own window
        // above the screen whatever its order here.
        UnfollowSheet(
            unfollowSheet,
            onUnfollowSheetDimissed,
            onUnfollowClicked,
            onCancelFollowRequestClicked,
            onBlockClicked,
            remember<() -> Unit> { {} }
        )
    }
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Row clicks and follow clicks go to nicedByItems; only the sheet's callbacks stay in this
        // function.
        nicedByItems(pagedNicedBy, state, onConnectionClicked, onFollowButtonClicked)
    }
}

/**
 * Composes one nav destination for the nices screen, using the activity, the NavController and the
 * view model that Hilt provides by default.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun SharedTransitionScope.addNicesDestination(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: NicedByViewModel = hiltViewModel()
) {
    // receiveAsFlow consumes from the channel, so each event reaches a single collector and is not
    // replayed.
    ObserveAsEvents(viewModel.navigationEvents.channel.receiveAsFlow()) { event ->
        handleNicedByEvent(navController, event)
    }
    // The behavior's nestedScrollConnection is attached to the Scaffold below, so scrolling in the
    // content passes through it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // NicedByScreenContent(viewModel) returns a function of the inner padding, which is called
    // here so the content starts below the top bar.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { NicesTopBar(activity, navController, animatedVisibilityScope, scrollBehavior) },
        content = { paddingValues -> NicedByScreenContent(viewModel)(paddingValues) }
    )
}

/** The nices screen's bar: its title and the way back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NicesTopBar(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // navigateUp returns false when there is no earlier destination, for example when the screen
    // was opened directly; the activity is then finished so the back arrow still leaves.
    FenviLinCenterAlignedTopAppBar(
        title = { Text(stringResource(R.string.community_nices)) },
        navigationIcon = {
            IconButton(onClick = { if (!navController.navigateUp()) activity.finish() }) {
                Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.general_back))
            }
        },
    )
}

/** The heading, then one row per player who niced: name, handle and the follow button their relation gives. */
internal fun LazyListScope.nicedByItems(
    pagedNicedBy: LazyPagingItems<CommunityConnection>,
    state: NicedByScreenState,
    onConnectionClicked: (CommunityConnection) -> Unit,
    onFollowButtonClicked: (CommunityConnection) -> Unit,
) {
    // The header is the first item and receives the item scope of the lazy list.
    item { NicedByHeader(this) }
    // Reading pagedNicedBy[index] reports that index to paging, which can trigger the next page
    // load. A null result is a placeholder that hasn't loaded yet, and that slot draws nothing.
    items(pagedNicedBy.itemCount) { index ->
        val connection = pagedNicedBy[index] ?: return@items
        // The loader matches by id, not by equality, so an updated copy of the same connection
        // still shows the spinner while its follow action is pending.
        CommunityConnectionRow(connection, state.connectionLoaderSet.any { it.id == connection.id }, onConnectionClicked, onFollowButtonClicked)
    }
}

/** A player in a connections list: name and handle (a tap opens them), and the follow button their relation gives. */
@Composable
internal fun CommunityConnectionRow(
    connection: CommunityConnection,
    showLoader: Boolean,
    onConnectionClicked: (CommunityConnection) -> Unit,
    onFollowButtonClicked: (CommunityConnection) -> Unit,
) {
    // The click is added before the padding, so the whole row, padding included, responds to a tap
    // and opens the player.
    Row(
        Modifier.fillMaxWidth().clickable { onConnectionClicked(connection) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the name column all the width the button leaves free, which pushes the
        // button to the row's end.
        Column(Modifier.weight(1f)) {
            Text(connection.name, style = MaterialTheme.typography.titleMedium, color = LocalThemeColors.current.textColor)
            Text(connection.getAtUsername(), color = LocalThemeColors.current.secondaryText)
        }
        val relation = connection.relationFromSelf.relation
        // Your own row and blocked players get no button at all.
        if (relation != CommunityRelation.SELF && relation != CommunityRelation.BLOCKED) {
            // FOLLOWING shows the following caption and REQUESTED shows the request caption. Any
            // other relation, such as not following, shows the follow label.
            val label = when (relation) {
                CommunityRelation.FOLLOWING -> R.string.community_connections_following_caption
                CommunityRelation.REQUESTED -> R.string.community_connections_request
                else -> R.string.community_connections_follow
            }
            // Outlined for a follow that exists or is pending, filled for inviting a new follow.
            val style = if (relation == CommunityRelation.FOLLOWING || relation == CommunityRelation.REQUESTED) ButtonStyle.OutlinedPrimary else ButtonStyle.Primary
            // One callback serves all three labels, so the handler must branch on the connection's
            // relation itself.
            AppButton(ButtonState(style, stringResource(label), showLoader = showLoader), onClick = { onFollowButtonClicked(connection) })
        }
    }
}

/** The unfollow sheet of a followed (or requested) player: who, then unfollow or cancel the request. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun UnfollowSheet(
    state: CommunityProfileUnfollowBottomSheetState,
    onDismiss: () -> Unit,
    onUnfollowClicked: () -> Unit,
    onCancelFollowRequestClicked: () -> Unit,
    onBlockClicked: () -> Unit,
    onNotificationsClicked: () -> Unit,
) {
    // A dismiss request calls onDismiss. The sheet leaves the screen only when the state's
    // unfollowBottomSheetState becomes null, because FollowButtons composes it only while that
    // field is set.
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = LocalThemeColors.current.background) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Each call builds the item for the given index of the sheet state and then invokes
            // the returned composable; indices 0, 1 and 2 are drawn in that order.
            CommunityProfileUnfollowItem(state, 0)()
            CommunityProfileUnfollowItem(state, 1)()
            CommunityProfileUnfollowItem(state, 2)()
            // A REQUESTED sheet offers to cancel the request; every other type offers to unfollow.
            // Both buttons show state.showLoader.
            if (state.type == CommunityProfileUnfollowBottomSheetState.Type.REQUESTED) {
                AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.community_connections_cancel_request), showLoader = state.showLoader), onCancelFollowRequestClicked, Modifier.fillMaxWidth())
            } else {
                AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.community_feed_Unfollow), showLoader = state.showLoader), onUnfollowClicked, Modifier.fillMaxWidth())
            }
        }
    }
}
