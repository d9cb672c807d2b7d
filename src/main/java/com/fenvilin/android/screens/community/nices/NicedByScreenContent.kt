/*
 * Shows the people who gave a nice, using a paged list and screen state from the view model, and
 * sends taps back to the view model. Both sources are observed as LiveData, and nothing is drawn
 * until the screen state has its first value. A follow tap depends on the current relation. A
 * followed or requested connection is first stored in viewModel.selectedConnection and then opens
 * the unfollow sheet; any other connection is followed at once on an IO coroutine. The sheet's
 * unfollow and cancel callbacks read that stored selection, and dismiss and block clear it, so the
 * selection must be set before the sheet opens.
 */
package com.fenvilin.android.screens.community.nices

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.collectAsLazyPagingItems
import com.fenvilin.android.R
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import app.dialog2.YesNoDialogState
import community2.CommunityProfileUnfollowBottomSheetState
import app.community.connections.ConnectionActionsInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.community.nices.NicedByScreenState
import helpers.FollowButtons
import app.community.nices.NicedByViewModel
import app.community.nices.ToProfile
import app.ui.state.ConnectionAvatarState

/**
 * The view model is passed in through the constructor, and every callback below calls it directly.
 */
class NicedByScreenContent(
    private val viewModel: NicedByViewModel,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val screenState by viewModel.screenState.observeAsState()
        // An empty flowOf() is the starting value, so collectAsLazyPagingItems has a flow to
        // collect before the LiveData emits; until then the paged items stay empty.
        val nicesPagingFlow by viewModel.nicesPagingData.observeAsState(flowOf())
        val lazyPagingItems = nicesPagingFlow.collectAsLazyPagingItems()
        // The screen state is null until its first emission, and in that case nothing is rendered.
        screenState?.let {
            // When the banner is dismissed, the view model's banner field is set to null before
            // updateScreenState is called.
            BaseScreen<NicedByScreenState>(
                state = it,
                modifier = Modifier.padding(paddingValues),
                onLocalNotificationBannerDismissed = {
                    viewModel.localNotificationBanner = null
                    viewModel.updateScreenState()
                },
            ) { niceState ->
                FollowButtons(
                    state = niceState,
                    pagedNicedBy = lazyPagingItems,
                    onConnectionClicked = { connection ->
                        viewModel.navigationEvents.send(
                            ToProfile(
                                ComposeScreens.Community.Profile(
                                    connection.id,
                                    MixpanelEventSource.COMMUNITY_NICE_REACTIONS_SCREEN,
                                )
                            )
                        )
                    },
                    onFollowButtonClicked = { connection ->
                        if (connection.relationFromSelf.relation == CommunityRelation.FOLLOWING ||
                            connection.relationFromSelf.relation == CommunityRelation.REQUESTED) {
                            // A connection that is being followed
                            viewModel.selectedConnection = ConnectionActionsInfo(
                                id = connection.id,
                                name = connection.name,
                            )
                            // The sheet type follows the relation: REQUESTED gives Type.REQUESTED,
                            // and FOLLOWING gives Type.FOLLOWING.
                            viewModel.setUnfollowState(
                                CommunityProfileUnfollowBottomSheetState(
                                    connection.id,
                                    ConnectionAvatarState(connection),
                                    connection.username,
                                    connection.name,
                                    if (connection.relationFromSelf.relation == CommunityRelation.REQUESTED) {
                                        CommunityProfileUnfollowBottomSheetState.Type.REQUESTED
                                    } else {
                                        CommunityProfileUnfollowBottomSheetState.Type.FOLLOWING
                                    },
                                    false,
                                )
                            )
                        } else {
                            // Any relation other than FOLLOWING or REQUESTED is followed directly,
                            // with no sheet and no stored selection. The work runs on
                            // viewModelScope, so it is cancelled only when the view model is
                            // cleared, not when this composable leaves.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.followConnection(connection)
                            }
                        }
                    },
                    onUnfollowSheetDimissed = {
                        viewModel.setUnfollowState(null)
                        viewModel.selectedConnection = null
                    },
                    onUnfollowClicked = {
                        viewModel.selectedConnection?.let { connectionInfo ->
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                // This runs only if a selection was stored; when
                                // selectedConnection is null, the tap does nothing.
                                viewModel.unfollowConnection(connectionInfo)
                            }
                        }
                    },
                    onBlockClicked = {
                        viewModel.setUnfollowState(null)
                        viewModel.selectedConnection = null
                    },
                    onCancelFollowRequestClicked = {
                        viewModel.selectedConnection?.let { connectionInfo ->
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                // This uses the same null guard as unfollow. The block callback
                                // above only closes the sheet and clears the selection.
                                viewModel.cancelFollowRequest(connectionInfo)
                            }
                        }
                    },
                )
            }
        }
    }
}
