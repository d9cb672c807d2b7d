/*
 * Draws the community connections screen from CommunityConnectionsViewModel: a top bar whose back
 * action pops the navigation stack or finishes the activity, and a body with a tab row and one
 * list of players. The body renders only once the view model's screen state is content holding a
 * CommunityConnectionsState. The chosen view type then picks the list's source: the suggested list
 * from optedInFlow, or a paged followers or following flow. Each row's follow button calls the
 * view model's onFollowButtonClicked on an IO coroutine. The state's connectionLoaderMap, keyed by
 * connection id, decides which button shows a loader.
 */
package com.fenvilin.android.screens.community.connections.me

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.community.CommunityConnection
import app.community.connections.CommunityConnectionsState
import app.theme2.LocalThemeColors
import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.tabs.FenviLinTabRow
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/** The connections screen's bar: its title and the way back. */
@Composable
fun ConnectionsMeTopBar(
    viewModel: CommunityConnectionsViewModel,
    sharedTransitionScope: SharedTransitionScope,
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // navigateUp returns false when there is no screen to go back to in this graph, so the
    // activity itself is finished instead.
    FenviLinCenterAlignedTopAppBar(
        title = { Text(stringResource(R.string.community_connections_title)) },
        navigationIcon = {
            IconButton(onClick = { if (!navController.navigateUp()) activity.finish() }) {
                Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.general_back))
            }
        },
    )
}

/**
 * The tab row (followers, following, suggested, as the view model's state gives them) and the
 * chosen list; each player has the follow button their relation allows.
 */
@Composable
fun ConnectionsMeBody(viewModel: CommunityConnectionsViewModel, modifier: Modifier = Modifier) {
    val screenState by viewModel.screenState.observeAsState()
    // Loading, error and any other non-content state render nothing here; the body stays empty
    // until content of this type arrives.
    val state = (screenState as? ContentState<*>)?.content as? CommunityConnectionsState ?: return
    // Kept across recompositions for the same view model, so the tab row keeps getting the same
    // callback object; it is invoked below with the tapped tab's value cast to ViewType.
    val onViewTypeChanged = remember(viewModel) {
        ViewTypeChangedCallback(1, viewModel, CommunityConnectionsViewModel::class.java, "onViewTypeChanged", "onViewTypeChanged(Lapp/community/connections/CommunityConnectionsState\$ViewType;)V", 0)
    }
    val scope = rememberCoroutineScope()
    // The follow call runs on an IO coroutine in the composition's scope, so it is cancelled if
    // this body leaves the composition before the call finishes.
    val onFollow: (CommunityConnection) -> Unit = { scope.launch(Dispatchers.IO) { viewModel.onFollowButtonClicked(it) } }
    Column(modifier.fillMaxSize()) {
        FenviLinTabRow(state.tabRowState, { onViewTypeChanged(it as CommunityConnectionsState.ViewType) })
        when (state.viewType) {
            CommunityConnectionsState.ViewType.SUGGESTED -> {
                val suggested by viewModel.optedInFlow.observeAsState(emptyList())
                LazyColumn {
                    // Keys are connection ids and must be unique within the list. The loader shows
                    // only where the map holds true for that id; a missing id counts as false.
                    items(suggested, key = { it.id }) { ConnectionRow(it, state.connectionLoaderMap[it.id] == true, onFollow) }
                }
            }
            else -> {
                // FOLLOWERS reads the followers flow; every other non-suggested type reads the
                // following flow. The LiveData is null until it first emits.
                val flow by (if (state.viewType == CommunityConnectionsState.ViewType.FOLLOWERS) viewModel.followersPagingFlow else viewModel.followingPagingFlow).observeAsState()
                // Until then, an empty PagingData flow gives the list zero items; it is remembered
                // so it is not rebuilt on each recomposition.
                val connections = (flow ?: remember { flowOf(PagingData.empty<CommunityConnection>()) }).collectAsLazyPagingItems()
                LazyColumn {
                    // Rows have no keys. Reading connections[index] also tells paging which item
                    // is in view so further pages load, and a not-yet-loaded null entry draws
                    // nothing.
                    items(connections.itemCount) { index ->
                        connections[index]?.let { ConnectionRow(it, state.connectionLoaderMap[it.id] == true, onFollow) }
                    }
                }
            }
        }
    }
}

@Composable
private fun ConnectionRow(connection: CommunityConnection, isLoading: Boolean, onFollow: (CommunityConnection) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(connection.name, style = MaterialTheme.typography.titleMedium, color = LocalThemeColors.current.textColor)
            Text(connection.getAtUsername(), color = LocalThemeColors.current.secondaryText)
        }
        // FOLLOWING and REQUESTED show only a caption. NONE and DISMISSED show the follow button,
        // with its loader taken from isLoading. Any other relation leaves the end of the row
        // empty.
        when (connection.relationFromSelf.relation) {
            CommunityRelation.FOLLOWING -> Text(stringResource(R.string.community_connections_following_caption))
            CommunityRelation.REQUESTED -> Text(stringResource(R.string.community_connections_request))
            CommunityRelation.NONE, CommunityRelation.DISMISSED -> AppButton(
                ButtonState(ButtonStyle.Primary, stringResource(R.string.community_connections_follow), showLoader = isLoading),
                onClick = { onFollow(connection) },
            )
            else -> Unit
        }
    }
}
