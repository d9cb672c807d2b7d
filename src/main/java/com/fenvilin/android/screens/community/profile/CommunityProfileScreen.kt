/*
 * Shows a player's community profile screen from CommunityProfileViewModel. Navigation events from
 * the view model's channel become navController calls, while LiveData for the header, the screen
 * state and the posts drives the scaffold. The top bar and the BaseScreen content both read the
 * same ProfileLoaded view state: the bar for the menu, the content for the sheets, the header and
 * the list of posted rounds. Every user action goes straight to a view model method, which updates
 * that state; the composables here keep no state of their own.
 */
package com.fenvilin.android.screens.community.profile

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.communityprofile.CommunityProfileScreenState
import app.communityprofile.ToScreen
import app.theme2.LocalThemeColors
import com.fenvilin.android.R
import app.ui.labels.ReportProfileBottomSheetArgs
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ErrorScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.menu.BaseDropdownMenu
import com.fenvilin.android.ui.sheets.community.report_profile.ReportProfileBottomSheet
import com.fenvilin.android.utils.ObserveAsEvents
import communityprofile.ProfileLoaded
import feed.CommunityRound
import feed.FeedItem
import helpers.UnfollowSheet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import profileheader.ProfileHeaderState
import profileheader.ProfileStatState
import scaffold.AppScaffold
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import ui.buttons.FollowButtonState

/**
 * A player's community profile (ComposeScreens.Community.Profile): name and handle, the
 * following and followers counts (a tap lists them), the follow button, and the player's posted
 * rounds (a tap opens the round); another player's profile has a menu with Report, which opens the
 * report sheet.
 */
@Composable
fun SharedTransitionScope.CommunityProfileScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: CommunityProfileViewModel = hiltViewModel(),
) {
    // Only ToScreen events navigate; any other event on the channel is consumed and dropped.
    ObserveAsEvents(viewModel.navigationChannel.channel.receiveAsFlow(), viewModel) { event ->
        if (event is ToScreen) navController.navigate(event.screen)
    }
    val header by viewModel.headerState.observeAsState()
    // Starts as Loading, so BaseScreen has a state before the LiveData first emits.
    val state by viewModel.screenState.observeAsState(ScreenState.Loading)
    // Null unless the state is content whose view state is ProfileLoaded; the top bar needs it
    // outside BaseScreen's content block.
    val loadedProfile = ((state as? ContentState<*>)?.content as? CommunityProfileScreenState)?.viewState as? ProfileLoaded
    AppScaffold(
        modifier,
        {
            FenviLinCenterAlignedTopAppBar(
                title = { Text(header?.username.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = { if (!navController.navigateUp()) activity.finish() }) {
                        Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.general_back))
                    }
                },
                actions = {
                    // Another player's profile has the community menu; the view model's state opens it.
                    if (loadedProfile != null && loadedProfile.profileId != loadedProfile.userId) {
                        // The view model opens and closes the menu through the dropdown's
                        // menuState; dismissing and picking an item are also routed back to it.
                        IconButton(onClick = viewModel::onMenuClicked) {
                            Icon(painterResource(R.drawable.more_vert_24px), stringResource(R.string.all_more))
                        }
                        BaseDropdownMenu(loadedProfile.communityDropdownMenuState.menuState, viewModel::onMenuSheetDismissed, viewModel::onCommunityMenuItemClicked, offset = DpOffset(0.dp, 0.dp))
                    }
                },
            )
        },
    ) { padding ->
        BaseScreen<CommunityProfileScreenState>(
            state,
            Modifier.padding(padding),
            errorContent = { ErrorScreen(it, viewModel::onRetryClicked) },
            onLocalNotificationBannerDismissed = viewModel::onLocalNotificationBannerCloseClicked,
            onOkayDialogDismissed = {},
            onYesNoDialogSelection = { _, _ -> viewModel.setConfirmationDialog(null) },
            onYesNoDialogDismissed = { viewModel.setConfirmationDialog(null) },
        ) { content ->
            val loaded = content.viewState as? ProfileLoaded ?: return@BaseScreen
            // The sheet shows while this view model flag is true, for the loaded profile's id; its
            // dismiss callback sets the flag back to false.
            if (viewModel.showReportProfileSheet) {
                ReportProfileBottomSheet(ReportProfileBottomSheetArgs(loaded.profileId), { viewModel.showReportProfileSheet = false })
            }
            // Present only while the view model holds unfollow sheet state; the last two callbacks
            // do nothing.
            loaded.unfollowBottomSheetState?.let {
                UnfollowSheet(it, viewModel::onUnfollowSheetDismissed, viewModel::onUnfollowClicked, viewModel::onCancelFollowRequestClicked, {}, {})
            }
            val postsFlow by viewModel.postsState.observeAsState()
            // postsState carries a Flow of PagingData. Before it emits, a remembered empty flow
            // gives the list zero items. The element type is taken as Any so that mixed feed items
            // can be filtered below.
            @Suppress("UNCHECKED_CAST")
            val posts = ((postsFlow ?: remember { flowOf(PagingData.empty<Any>()) }) as Flow<PagingData<Any>>).collectAsLazyPagingItems()
            LazyColumn(Modifier.fillMaxSize()) {
                item {
                    // The header is the list's first item, so it scrolls away together with the
                    // posts.
                    CommunityProfileHeader(loaded.profileHeaderState, viewModel::onFollowClicked, viewModel::onFollowingClicked, viewModel::onFollowersClicked)
                }
                // Entries not yet loaded (null) and any item that is not a CommunityRound draw
                // nothing; a round's tap passes its FeedItem id to onScorecardClicked.
                items(posts.itemCount) { index ->
                    val round = posts[index] as? CommunityRound ?: return@items
                    CommunityProfilePost(round) { viewModel.onScorecardClicked((round as FeedItem).id) }
                }
            }
        }
    }
}

/**
 * Stacks the profile summary, the following and followers stats and the follow button. Each piece
 * is drawn only when its state is non-null, so a header with no button state has no button.
 */
@Composable
private fun CommunityProfileHeader(
    state: ProfileHeaderState,
    onFollowClicked: () -> Unit,
    onFollowingClicked: () -> Unit,
    onFollowersClicked: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // secondaryText is drawn as the large title and primaryText as the smaller line under it.
        state.summaryState.secondaryText?.let { Text(it, style = MaterialTheme.typography.titleLarge, color = LocalThemeColors.current.textColor) }
        state.summaryState.primaryText?.let { Text(it, color = LocalThemeColors.current.secondaryText) }
        Row {
            state.followingStat?.let { CommunityProfileStat(it, onFollowingClicked) }
            state.followersStat?.let { CommunityProfileStat(it, onFollowersClicked) }
        }
        // FOLLOWING, REQUEST_TO_FOLLOW, REQUESTED_TO_FOLLOW and BLOCKED each have their own label,
        // and FOLLOW or any other type gets the follow label. FOLLOW and REQUEST_TO_FOLLOW are
        // filled buttons and the rest are outlined; only BLOCKED is disabled. For example,
        // REQUESTED_TO_FOLLOW gives an enabled outlined button labelled requested, and tapping it
        // still calls onFollowClicked.
        state.followButtonState?.let { button ->
            val label = when (button.type) {
                FollowButtonState.Type.FOLLOWING -> R.string.community_connections_following_caption
                FollowButtonState.Type.REQUEST_TO_FOLLOW -> R.string.community_connections_request
                FollowButtonState.Type.REQUESTED_TO_FOLLOW -> R.string.community_connections_requested
                FollowButtonState.Type.BLOCKED -> R.string.community_connections_blocked
                else -> R.string.community_connections_follow
            }
            val style = if (button.type == FollowButtonState.Type.FOLLOW || button.type == FollowButtonState.Type.REQUEST_TO_FOLLOW) ButtonStyle.Primary else ButtonStyle.OutlinedPrimary
            AppButton(
                ButtonState(style, stringResource(label), isEnabled = button.type != FollowButtonState.Type.BLOCKED, showLoader = button.showLoader),
                onFollowClicked,
                Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * A count above its label; when isEnabled is false the column ignores taps.
 */
@Composable
private fun CommunityProfileStat(state: ProfileStatState, onClick: () -> Unit) {
    Column(
        Modifier.clickable(enabled = state.isEnabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(state.value, style = MaterialTheme.typography.titleMedium, color = LocalThemeColors.current.textColor)
        Text(stringResource(state.labelRes), color = LocalThemeColors.current.secondaryText)
    }
}

/**
 * A tappable card with the round's name and the course's value, each line left out when it is
 * null.
 */
@Composable
private fun CommunityProfilePost(round: CommunityRound, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).clickable(onClick = onClick)) {
        Column(Modifier.padding(16.dp)) {
            round.roundDetails.name?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
            round.courseDetails?.value?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
