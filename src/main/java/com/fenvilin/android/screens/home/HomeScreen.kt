/*
 * Builds the Home tab. HomeScreen reads the home view model's LiveData (screen state, top bar
 * state and the paged feed), starts the navigation collector and the deep-link handling, and
 * passes the content state through BaseScreen to HomeContent. HomeContent lays out a single lazy
 * list: the header, then either the active scorecards or the get-started prompt, then feed posts
 * drawn by FeedPostCard. Dialog, sheet and report-target changes are written to view model fields,
 * followed by a call to pushUiState. Post clicks travel as events through the view model's channel
 * to HomeNavigationHandler.
 */
package com.fenvilin.android.screens.home

import app.ui.screens.handleNavEvent
import app.common2.NavEvent
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.common2.ToScreen
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.community.ScoringRoundDetails2
import app.course.display.CelebrationAnalyticsMetaData
import app.theme2.LocalThemeColors
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.regasoftware.fenvilin.R
import events.EventChannel
import feed.CommunityRound
import feed.FeedItem
import feed.UnpostedRound
import homecontent.HomeContentState
import homecontent.OpenScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import reportpost.ReportPostBottomSheetArgs
import com.fenvilin.android.ui.sheets.community.report_post.ReportPostBottomSheet
import scorecards.ActiveScorecardCardState

/**
 * The Home tab's first screen (MainActivityCallback's HomeGraph start), in the form its destination
 * calls it: the home view model's state through [BaseScreen], with the header, status line and
 * the active scorecards, or the get-started prompt while there are none.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.HomeScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = hiltViewModel<HomeViewModel>(),
) {
    // Runs on every composition of the screen, so the view model's navigation events are collected
    // for as long as Home is shown.
    HomeNavigationHandler(viewModel.navigationEvents, navController, activity)
    // The app link or shortcut that opened Home, handed over in its destination's arguments.
    LaunchedEffect(navController) { handleHomeDeepLink(navController, viewModel) }
    // Until the LiveData emits, the screen is drawn in the Loading state.
    val state by viewModel.feedState.observeAsState(ScreenState.Loading)
    // This is null until the top bar state arrives, and the bell stays hidden until then.
    val appBarState by viewModel.topAppBarState.observeAsState()
    // The paged feed is read as paging data of Any and cast without a check; elements are filtered
    // back to FeedItem when they are drawn.
    @Suppress("UNCHECKED_CAST")
    val feedFlow = viewModel.pagedFeedState.observeAsState().value as Flow<PagingData<Any>>?
    val feed = (feedFlow ?: remember { flowOf(PagingData.empty()) }).collectAsLazyPagingItems()
    // Keyed on the view model, so the same handler instance lives through recompositions and is
    // rebuilt only for a different view model.
    val niceHandler = remember(viewModel) { CommunityNiceHandler(viewModel) }
    // Each dialog callback clears one view model field and then calls pushUiState. The yes/no
    // selection ignores both of its arguments, so choosing either answer clears sheetState just as
    // a dismissal does.
    BaseScreen<HomeContentState>(
        state = state,
        modifier = modifier,
        onLocalNotificationBannerDismissed = { viewModel.setBanner(null) },
        onOkayDialogDismissed = {
            viewModel.dialogState = null
            viewModel.pushUiState()
        },
        onYesNoDialogSelection = { _, _ ->
            viewModel.sheetState = null
            viewModel.pushUiState()
        },
        onYesNoDialogDismissed = {
            viewModel.sheetState = null
            viewModel.pushUiState()
        },
    ) { content ->
        Column {
            // The bell appears only when the top bar state carries a notificationBellState. It is
            // pushed to the end of the column.
            appBarState?.notificationBellState?.let { bell ->
                HomeNotificationBell(bell.unseenCount, NavigateToNotificationsAction(viewModel), Modifier.align(Alignment.End))
            }
            // onNiceClicked receives the nice state the card was showing before the tap, not the
            // toggled one. It is passed on to the handler with the post's id and analytics
            // metadata.
            HomeContent(
                content,
                onScorecardClicked = viewModel::openScorecard,
                onStreakClicked = { navController.navigate(ComposeScreens.Streak) },
                feed = feed,
                currentUserId = viewModel.currentUserId(),
                onNiceClicked = { item, isNiced -> niceHandler(item.id, isNiced, celebrationMetaData(item)) },
                onPostClicked = { item ->
                    // As the feed's post click: a posted round opens its recap.
                    viewModel.navigationEvents.send(ToScreen(ComposeScreens.Community.WeltaZo(item.id, null, MixpanelEventSource.COMMUNITY_FEED)))
                },
                onReportClicked = { postId ->
                    // As the post menu's Report action: the sheet opens for the recorded post.
                    viewModel.reportedPostId = postId
                    viewModel.pushUiState()
                },
            )
        }
        // The report sheet stays open as long as reportedPostId is set. The report callback sets
        // it, and the sheet's dismissal clears it.
        viewModel.reportedPostId?.let { postId ->
            ReportPostBottomSheet(ReportPostBottomSheetArgs(postId), onDismiss = {
                viewModel.reportedPostId = null
                viewModel.pushUiState()
            })
        }
    }
}

/** What the nice's analytics tell of a post: its celebrations, photos and map. */
private fun celebrationMetaData(item: FeedItem): CelebrationAnalyticsMetaData = when (item) {
    is CommunityRound -> CelebrationAnalyticsMetaData(item.celebrations, item.celebrationsVisibility, item.photos.size, item.mapDetails != null)
    is UnpostedRound -> CelebrationAnalyticsMetaData(item.celebrations, item.celebrationsVisibility, item.photos.size, item.mapDetails != null)
    else -> CelebrationAnalyticsMetaData(emptyList(), com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration.Visibility.VISIBLE, 0, false)
}

/** The bell that opens the community notifications, with the unseen count beside it. */
@Composable
fun HomeNotificationBell(unseenCount: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Sits inside the end padding so the count and the bell do not touch the screen edge.
    Row(modifier.padding(end = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // A count of zero or less shows no text. For example, 7 shows "7", 99 shows "99", and 150
        // shows "99+".
        if (unseenCount > 0) Text(if (unseenCount < 100) unseenCount.toString() else "99+", color = LocalThemeColors.current.badgeColor)
        IconButton(onClick = onClick) {
            // The icon's content description reuses the notifications header string, so screen
            // readers announce that label.
            Icon(painterResource(R.drawable.ic_notification_bell), stringResource(R.string.notifications_bar_header))
        }
    }
}

/** Opens the screens the view model asks for (an active scorecard's [OpenScreenEvent], a web page). */
@Composable
fun HomeNavigationHandler(events: EventChannel<Any>, navController: NavController, activity: Activity) {
    // Keyed on the channel, so a different EventChannel instance restarts the collection.
    LaunchedEffect(events) {
        // Events sent from background work are handled on the main thread, where navigation runs.
        withContext(Dispatchers.Main.immediate) {
            // receiveAsFlow consumes each event as it arrives, so an event already handled here is
            // not replayed when the effect restarts.
            events.channel.receiveAsFlow().collect { event ->
                if (event is OpenScreenEvent) navController.navigate(event.screen)
                // The three type checks are independent rather than chained with else, so an event
                // of more than one of these types is handled once for each matching check.
                if (event is ComposeScreens.WebView) navController.navigate(event)
                // Generic NavEvents are passed to handleNavEvent together with the activity, since
                // some of them may need more than the NavController.
                if (event is NavEvent) handleNavEvent(activity, navController, event)
            }
        }
    }
}

/**
 * Draws the home content as one vertically spaced lazy list. The header comes first, then either
 * the get-started prompt or one card per active scorecard, then the feed's posts if a feed is
 * given. Every callback has a no-op default, and the feed defaults to null, so the content can be
 * shown without any feed.
 */
@Composable
fun HomeContent(
    state: HomeContentState,
    onScorecardClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
    feed: LazyPagingItems<Any>? = null,
    currentUserId: String? = null,
    onNiceClicked: (FeedItem, Boolean) -> Unit = { _, _ -> },
    onReportClicked: (String) -> Unit = {},
    onPostClicked: (FeedItem) -> Unit = {},
    onStreakClicked: () -> Unit = {},
) {
    LazyColumn(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The header is always the first item. It shows the nickname, the streak when it is
        // active, and the optional banner and status lines.
        item {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(state.headerState.nickname, style = MaterialTheme.typography.titleLarge)
                // The streak label is tappable only when it is shown, which requires an active
                // streak.
                if (state.headerState.isActiveStreak) {
                    Text(stringResource(R.string.leaderboard_streak_label, state.headerState.streakCount), Modifier.clickable(onClick = onStreakClicked))
                }
                // The banner line and the status line each appear only when their value is
                // non-null.
                state.headerState.bannerState?.let { Text(it.message) }
                state.statusMessage?.let { Text(it) }
            }
        }
        // The prompt and the scorecard cards never appear together, because the items call below
        // adds nothing for an empty list.
        if (state.activeScorecards.isEmpty()) {
            item { HomeGetStarted(Modifier.padding(24.dp)) }
        }
        // Keyed by scorecardId, which must be unique among the cards: Compose's lazy lists reject
        // duplicate keys. Stable keys keep each card's state attached to its scorecard when the
        // list changes.
        items(state.activeScorecards, key = { it.scorecardId }) { card ->
            ActiveScorecardCard(card, { onScorecardClicked(card.scorecardId) }, Modifier.padding(horizontal = 12.dp))
        }
        if (feed != null) {
            // Indexing the paging items tells paging which position is being read, which can
            // trigger loading more. A slot that is not loaded yet, or that holds something other
            // than a FeedItem, draws nothing.
            items(feed.itemCount) { index ->
                val item = feed[index] as? FeedItem ?: return@items
                // courseNiceNames, looked up by the post's id, gives the local nice override; null
                // means the card shows the server's reaction. A post counts as the user's own when
                // its author's userId equals currentUserId.
                FeedPostCard(
                    item,
                    state.courseNiceNames[item.id],
                    isOwnPost = feedAuthor(item)?.userId == currentUserId,
                    onNiceClicked = onNiceClicked,
                    onReportClicked = onReportClicked,
                    onPostClicked = onPostClicked,
                    modifier = Modifier.padding(horizontal = 12.dp),
                )
            }
        }
    }
}

/**
 * Only the two round types carry an author. Any other feed item gives null, and FeedPostCard draws
 * nothing for it.
 */
private fun feedAuthor(item: FeedItem) = when (item) {
    is CommunityRound -> item.author
    is UnpostedRound -> item.author
    else -> null
}

/**
 * A round in the home feed: its author, name, course and score, the nice button with the nice
 * count (the local toggle [localNice] over what the server counted), and the post's menu.
 */
@Composable
fun FeedPostCard(
    item: FeedItem,
    localNice: Boolean?,
    isOwnPost: Boolean,
    onNiceClicked: (FeedItem, Boolean) -> Unit,
    onReportClicked: (String) -> Unit,
    onPostClicked: (FeedItem) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Any item that is neither a CommunityRound nor an UnpostedRound leaves the card out entirely.
    val author = feedAuthor(item) ?: return
    val round = when (item) {
        is CommunityRound -> item.roundDetails
        is UnpostedRound -> item.roundDetails
        else -> return
    }
    // The course name is read from whichever of the two round types the item is. When there is no
    // course, no course line is drawn.
    val courseName = ((item as? CommunityRound)?.courseDetails ?: (item as? UnpostedRound)?.courseDetails)?.value
    // Reactions exist only on posted rounds, so an UnpostedRound has no nice data and a server
    // count of zero.
    val nice = (item as? CommunityRound)?.reactions?.nice
    // The user counts as having niced on the server when their own reaction is present.
    val serverNiced = nice?.ownReaction != null
    val isNiced = localNice ?: serverNiced
    // The count swaps the server's own nice for the local one. For example, with a total of 5 and
    // a server nice, a local false gives 5 - 1 + 0 = 4. With a total of 5, no server nice and a
    // local true, it gives 5 - 0 + 1 = 6. With no local value, the count stays at the total.
    val niceCount = (nice?.totalCount ?: 0) - (if (serverNiced) 1 else 0) + (if (isNiced) 1 else 0)
    // Whether the menu is open is kept per card and is not saved anywhere else.
    var menuOpen by remember { mutableStateOf(false) }
    // Only posted rounds respond to a tap, so an unposted round's card cannot open a recap.
    Card(modifier.fillMaxWidth().clickable(enabled = item is CommunityRound) { onPostClicked(item) }) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(author.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                // The report menu is offered only on other users' posted rounds.
                if (!isOwnPost && item is CommunityRound) {
                    Box {
                        IconButton(onClick = { menuOpen = true }) {
                            Icon(painterResource(R.drawable.more_vert_24px), stringResource(R.string.community_feed_Report))
                        }
                        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                            // The menu closes before the report callback runs, so it is not left
                            // open behind the sheet.
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.community_feed_Report)) },
                                onClick = {
                                    menuOpen = false
                                    onReportClicked(item.id)
                                },
                            )
                        }
                    }
                }
            }
            // The round name is an optional line.
            round.name?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
            courseName?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            // The score line appears only for scoring rounds that have a total. For example, 54
            // with a relative score of 3 reads "54 (+3)", with -2 reads "54 (-2)", with 0 reads
            // "54 (0)", and with no relative score reads "54".
            if (round is ScoringRoundDetails2 && round.totalScore != null) {
                Text(round.totalScore.toString() + (round.relativeScore?.let { " (" + (if (it > 0) "+$it" else "$it") + ")" } ?: ""))
            }
            // The nice button and count appear only on posted rounds, which matches where
            // reactions exist.
            if (item is CommunityRound) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Passes the state the card is showing before the tap; the toggling is left to
                    // the receiver.
                    IconButton(onClick = { onNiceClicked(item, isNiced) }) {
                        // A niced post shows the filled icon in the badge color; otherwise the
                        // outline icon uses the text color.
                        Icon(
                            painterResource(if (isNiced) R.drawable.ic_nice_filled else R.drawable.ic_nice),
                            stringResource(R.string.nices),
                            tint = if (isNiced) LocalThemeColors.current.badgeColor else LocalThemeColors.current.textColor,
                        )
                    }
                    // Shows the adjusted count worked out above, not the server's raw total.
                    Text(niceCount.toString())
                }
            }
        }
    }
}

/**
 * Shows one active scorecard as a card, with its title and duration text, that responds to a tap
 * anywhere on it.
 */
@Composable
fun ActiveScorecardCard(state: ActiveScorecardCardState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(16.dp)) {
            Text(state.title, style = MaterialTheme.typography.titleMedium)
            Text(state.durationText, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** Shown while there is no active scorecard: how to start a round. */
@Composable
fun HomeGetStarted(modifier: Modifier = Modifier) {
    // Both texts are centered horizontally within the full width.
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(R.string.home_get_started_title),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )
        // The body text is formatted with the menu item's name string as its argument.
        Text(
            stringResource(R.string.home_get_started_body, stringResource(R.string.menu_item_name)),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
