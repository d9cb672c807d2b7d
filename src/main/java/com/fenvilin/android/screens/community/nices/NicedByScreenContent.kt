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
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import com.fenvilin.android.ui.sheets.community.profile.CommunityProfileUnfollowBottomSheetState
import app.community.connections.ConnectionActionsInfo
import dialogs.YesNoDialogData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.ui.screens5.UiHelpers
import app.community.nices.NicedByViewModel
import app.community.nices.ToProfile
import profile.profileFollowSource
import app.compose.helpers2.ScreenHelpers
import sheets.UnfollowSheetState

/**
 * Draws the list of profiles that gave a nice, and turns each UI callback into view model state
 * changes or background calls.
 */
class NicedByScreenContent(
    private val viewModel: NicedByViewModel,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val screenState by viewModel.screenState.observeAsState()
        // The empty flowOf() default lets collectAsLazyPagingItems run before the LiveData emits.
        // Until then the list simply has no items.
        val nicesPagingFlow by viewModel.nicesPagingData.observeAsState(flowOf())
        val lazyPagingItems = nicesPagingFlow.collectAsLazyPagingItems()
        // Nothing is drawn until the first screen state arrives.
        screenState?.let {
            ScreenHelpers.ScreenStateContent(
                screenState = it,
                modifier = Modifier.padding(paddingValues),
                onLocalNotificationBannerDismissed = {
                    viewModel.localNotificationBanner = null
                    viewModel.updateScreenState()
                },
                onYesNoDialogSelection = { key, selection ->
                    when (selection) {
                        YesNoDialogState.Selection.Yes -> {
                            // Yes acts on whichever connection selectedConnection holds, without
                            // checking the dialog key. If selectedConnection is null, nothing is
                            // blocked, but the dialog is still cleared below.
                            viewModel.selectedConnection?.let { connectionInfo ->
                                viewModel.viewModelScope.launch(Dispatchers.IO) {
                                    // Runs in viewModelScope on Dispatchers.IO, so the network
                                    // work is off the main thread and is not cancelled when this
                                    // composable leaves composition.
                                    viewModel.blockConnection(connectionInfo)
                                }
                            }
                        }

                        // No only closes the dialog.
                        YesNoDialogState.Selection.No -> { /*nothing*/ }
                    }

                    viewModel.yesNoDialogState = null
                    viewModel.updateScreenState()
                },
                onYesNoDialogCancelled = {
                    viewModel.yesNoDialogState = null
                    viewModel.updateScreenState()
                },
            ) { niceState ->
                UiHelpers.FollowButtons(
                    state = niceState,
                    lazyPagingItems = lazyPagingItems,
                    onProfileClicked = { profileId ->
                        viewModel.navigationEvents.dispatch(
                            ToProfile(
                                ComposeScreens.Community.Profile(
                                    profileId,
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
                                connectionId = connection.id,
                                connectionName = connection.name,
                            )
                            // Following or requested connections open the unfollow sheet instead
                            // of acting at once. selectedConnection is set first because every
                            // sheet action reads its target from there.
                            viewModel.setUnfollowState(
                                UnfollowSheetState(
                                    connection.id,
                                    connection.profileFollowSource(),
                                    connection.name,
                                    connection.name,
                                    if (connection.relationFromSelf.relation == CommunityRelation.REQUESTED) {
                                        // The sheet type follows the relation, so a pending
                                        // request gets its own sheet variant.
                                        CommunityProfileUnfollowBottomSheetState.Type.REQUESTED
                                    } else {
                                        CommunityProfileUnfollowBottomSheetState.Type.FOLLOWING
                                    },
                                    false,
                                )
                            )
                        } else {
                            // Any other relation is followed straight away, with no confirmation
                            // step.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.followConnection(connection)
                            }
                        }
                    },
                    onUnfollowDismiss = {
                        viewModel.setUnfollowState(null)
                        viewModel.selectedConnection = null
                    },
                    onUnfollowAction = {
                        viewModel.selectedConnection?.let { connectionInfo ->
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.unfollowConnection(connectionInfo)
                            }
                        }
                    },
                    onUnfollowBlock = {
                        viewModel.selectedConnection?.let { connectionInfo ->
                            viewModel.setUnfollowState(null)
                            // Show confirmation dialog
                            val context = viewModel.contextWrapper.context
                            // Blocking from the sheet closes the sheet and only asks for
                            // confirmation here. The block itself runs later, from the Yes branch
                            // of onYesNoDialogSelection, using the same selectedConnection.
                            viewModel.yesNoDialogState = YesNoDialogData(
                                title = context.getString(R.string.confirm_block, connectionInfo.connectionName),
                                message = context.getString(R.string.confirm_block_message),
                                primaryButtonText = context.getString(R.string.yes),
                                secondaryButtonText = context.getString(R.string.no),
                                requestKey = "CONFIRM_BLOCK_REQUEST_KEY",
                                icon = R.drawable.warning_triangle_single,
                            )
                            // Setting yesNoDialogState alone does not show the dialog; it appears
                            // only after the screen state is rebuilt.
                            viewModel.updateScreenState()
                        }
                    },
                    onUnfollowCancelRequest = {
                        viewModel.selectedConnection?.let { connectionInfo ->
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.cancelFollowRequest(connectionInfo)
                            }
                        }
                    },
                    onToggleNotifications = null,
                )
            }
        }
    }
}
