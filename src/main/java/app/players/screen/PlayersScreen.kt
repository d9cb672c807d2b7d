/*
 * Shows the device's players with a sort selector. PlayersScreen connects PlayersViewModel to a
 * scaffold whose top bar returns on upward scroll. PlayersContent unwraps the view model's
 * LiveData state and passes it, with handlers, to PlayersScreenContent. That composable draws any
 * open dialog or sheet, the sort row, a divider and the list. Values cross the layers as plain
 * numbers: a sort is an index into Sort.entries, and a player id is widened to Long in the rows
 * and narrowed back to Int for the view model. Navigation events from the view model go to the
 * NavHostController unchanged.
 */
package app.players.screen

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.theme2.LocalThemeColors
import app.ui.state.PlayerRowState
import com.fenvilin.android.ui.player.PlayersSortSelectorState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.players.PlayersViewModel
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.dialogs.players.FindFriendDialog
import com.fenvilin.android.ui.dialogs.players.add.AddPlayerDialog
import findfriend.FindFriendDialogData
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheet
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold

/** The device's players (ComposeScreens.Player.List): the sort choice, then each player's row. */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.PlayersScreen(
    activity: Activity?,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: PlayersViewModel = hiltViewModel(),
) {
    // The channel is read through one remembered receiveAsFlow, so each navigation event reaches
    // exactly one collector, which recomposition does not restart, and is not replayed.
    ObserveAsEvents(remember(viewModel) { viewModel.navigationEvents.channel.receiveAsFlow() }) {
        // Each event object is passed to navigate as it is.
        navController.navigate(it)
    }
    // enterAlways brings the top bar back on any upward scroll. It works only because the scaffold
    // modifier below forwards the content's nested scroll to it.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // The top bar gets the view model itself, because its add action calls the view model
    // directly.
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            PlayersTopBar(activity, navController, animatedVisibilityScope, scrollBehavior, viewModel)
        }
    ) { padding ->
        PlayersContent(viewModel, Modifier.padding(padding))
    }
}

/**
 * Stateless: everything it shows and every action arrives through its parameters, so it can be
 * drawn from any PlayersScreenState.
 */
@Composable
fun PlayersScreenContent(
    state: PlayersScreenState,
    onSortSelected: (Int) -> Unit,
    onPlayerClicked: (Long) -> Unit,
    onPlayerLongClicked: (Long) -> Unit,
    onShowAllClicked: () -> Unit,
    onDismissFindFriendDialogClicked: () -> Unit,
    toFindNearbyPlayer: () -> Unit,
    toFindByPlayerUsername: () -> Unit,
    toCreatePlayer: () -> Unit,
    showAccountNotificationSheet: (Any) -> Unit,
    onDismissAddPlayerDialog: () -> Unit,
    onIxveLioSheetDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dialogs show whenever their state is set. Their dismiss callbacks must clear that state, or
    // they reappear on every recomposition.
    if (state.showFindFriendDialog) {
        // The dialog gets a freshly built FindFriendDialogData on each composition.
        FindFriendDialog(FindFriendDialogData(), onDismissFindFriendDialogClicked)
    }
    // The sheet is drawn while its args are set. Dismissing it calls onIxveLioSheetDismissed,
    // which is expected to clear those args.
    state.ixveLioSheetArgs?.let { IxveLioBottomSheet(it, onIxveLioSheetDismissed) {} }
    if (state.showAddPlayerDialog) {
        // The arguments are positional, so their order must match AddPlayerDialog's parameters:
        // nearby, username, create, account notification, then dismiss.
        AddPlayerDialog(
            toFindNearbyPlayer,
            toFindByPlayerUsername,
            toCreatePlayer,
            showAccountNotificationSheet,
            onDismissAddPlayerDialog
        )
    }
    // The sort row and divider stay fixed. Only the LazyColumn below them scrolls.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.background)
    ) {
        SortSelector(state.playersSortSelectorState, { onSortSelected(it) })
        HorizontalDivider(thickness = 2.dp, color = LocalThemeColors.current.divider)
        // The list has no modifier. Its scroll still reaches the top bar through the scaffold's
        // nestedScroll connection.
        LazyColumn {
            playersItems(state, onPlayerClicked, onPlayerLongClicked, onShowAllClicked)
        }
    }
}

/** The players screen's bar: its title, the way back and the add button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayersTopBar(
    activity: Activity?,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
    viewModel: PlayersViewModel,
) {
    // The back arrow goes up the nav stack, or finishes the activity when nothing is left to pop.
    // The add action calls onAddClicked.
    FenviLinCenterAlignedTopAppBar(
        title = { Text(stringResource(R.string.all_players)) },
        navigationIcon = {
            IconButton(onClick = { if (!navController.navigateUp()) activity?.finish() }) {
                Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.general_back))
            }
        },
        actions = { AppBarIconButton(viewModel::onAddClicked, 2131231315) },
        scrollBehavior = scrollBehavior,
    )
}

/** The view model's players state drawn by [PlayersScreenContent], with its handlers. */
@Composable
fun PlayersContent(viewModel: PlayersViewModel, modifier: Modifier = Modifier) {
    // With no initial value, uiState is null until the LiveData first delivers.
    val uiState by viewModel.uiState.observeAsState()
    // Draws nothing while the state is null, is not a ContentState, or holds content other than
    // PlayersScreenState. A loading state, for example, leaves the area blank.
    val state = (uiState as? ContentState<*>)?.content as? PlayersScreenState ?: return
    // The sort index is looked up in Sort.entries, the same list SortSelector numbers, so index 2
    // maps back to the third entry. Player ids come in as Longs widened from each row's playerId.
    // Narrowing them with toInt returns the original id whenever it fits in an Int.
    PlayersScreenContent(
        state,
        onSortSelected = { viewModel.onSortSelected(PlayersSortSelectorState.Sort.entries[it]) },
        onPlayerClicked = { viewModel.onPlayerClicked(it.toInt()) },
        onPlayerLongClicked = { viewModel.onPlayerLongClicked(it.toInt()) },
        onShowAllClicked = viewModel::onShowAllClicked,
        onDismissFindFriendDialogClicked = viewModel::onDismissFindFriendDialogClicked,
        toFindNearbyPlayer = viewModel::toFindNearbyPlayer,
        toFindByPlayerUsername = viewModel::onFindFriendClicked,
        toCreatePlayer = viewModel::onCreatePlayerClicked,
        showAccountNotificationSheet = {},
        onDismissAddPlayerDialog = viewModel::onAddPlayerDialogDismissed,
        onIxveLioSheetDismissed = viewModel::onIxveLioSheetDismissed,
        modifier = modifier,
    )
}

/** The three sorts of the players list; the chosen one is marked. */
@Composable
fun SortSelector(state: PlayersSortSelectorState, onSortSelected: (Int) -> Unit) {
    // Labels are matched to Sort.entries by position, so the two must keep the same order. If Sort
    // gains an entry without a matching label here, labels[index] throws.
    val labels = listOf(R.string.players_sort_name, R.string.players_sort_hometown, R.string.players_sort_rounds_played)
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.sort_selection_title), color = LocalThemeColors.current.secondaryText)
        // Each button reports its own index. The entry equal to state.sort is drawn in the primary
        // colour and the others in the text colour.
        PlayersSortSelectorState.Sort.entries.forEachIndexed { index, sort ->
            TextButton(onClick = { onSortSelected(index) }) {
                Text(
                    stringResource(labels[index]),
                    color = if (sort == state.sort) LocalThemeColors.current.primary else LocalThemeColors.current.textColor,
                )
            }
        }
    }
}

/** The rows of the players list: each player's name, username and rounds played. */
fun LazyListScope.playersItems(
    state: PlayersScreenState,
    onPlayerClicked: (Long) -> Unit,
    onPlayerLongClicked: (Long) -> Unit,
    onShowAllClicked: () -> Unit,
) {
    // The header is always the first item, even when there are no player rows.
    item { Text(state.header, Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall) }
    // Items that are not PlayerRowState are dropped. Keys come from playerId and must be unique,
    // since a LazyColumn rejects duplicate keys. A tap reports the row's id, and a long press
    // reports it to the long-click handler.
    items(state.playerItems.filterIsInstance<PlayerRowState>(), key = { it.playerId }) { row ->
        Row(
            Modifier.fillMaxWidth()
                .combinedClickable(onLongClick = { onPlayerLongClicked(row.playerId.toLong()) }) { onPlayerClicked(row.playerId.toLong()) }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the name column all the leftover width, which pushes the rounds
            // text to the row's end.
            Column(Modifier.weight(1f)) {
                Text(row.playerDetailsState.name, style = MaterialTheme.typography.titleMedium, color = LocalThemeColors.current.textColor)
                // The username line appears only when the player has one.
                row.playerDetailsState.username?.let { Text(it, color = LocalThemeColors.current.secondaryText) }
            }
            // roundsPlayed is already formatted text and is shown as is.
            Text(row.roundsPlayed, color = LocalThemeColors.current.secondaryText)
        }
    }
}
