/*
 * Renders the player selection step: a stateless screen that draws everything from a
 * SelectPlayersScreenState and reports every user action through callbacks, plus a route that
 * wires it to a view model and navigation. The route gets the view model from Hilt, forwards the
 * view model's one-shot events to handleNavigationEvent, and hosts the content in a scaffold whose
 * top bar reacts to list scrolling. The screen layers optional dialogs and a bottom sheet over a
 * scrolling list of course header, search, sort, count and player rows, with a confirm button
 * pinned below. PlayerSearchButton is the accent link shown when there are no player rows.
 */
package app.selectplayers

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.resources.ComposeUiHelpers
import app.surveys.SurveyScreen
import app.theme2.LocalThemeColors
import app.theme2.style16Heavy
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersViewModel
import com.fenvilin.android.surveys.TalsanoScreenTracking
import com.fenvilin.android.ui.dialogs.players.FindFriendDialog
import com.fenvilin.android.ui.dialogs.players.add.AddPlayerDialog
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheet
import com.fenvilin.android.utils.SingleEventEffect
import friends.AddFriend
import kotlinx.coroutines.flow.receiveAsFlow
import ui.buttons.styledStateButton

/**
 * Holds no state of its own, so every visible change must come from the caller passing a new state
 * after handling one of these callbacks.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.SelectPlayersScreen(
    state: SelectPlayersScreenState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onCourseHeaderClick: (() -> Unit)?,
    onLayoutHeaderClick: (() -> Unit)?,
    onSearchTextChanged: (String) -> Unit,
    onSortSelected: (SelectPlayerSortOption) -> Unit,
    onPlayerClicked: (SelectPlayerRowState) -> Unit,
    onShowAllClicked: () -> Unit,
    onConfirmPlayersClicked: () -> Unit,
    onSearchForPlayersClicked: () -> Unit,
    onFindFriendDialogDismissed: () -> Unit,
    onConfirmAddFriendClicked: (String) -> Unit,
    toFindNearbyPlayer: () -> Unit,
    toFindByPlayerUsername: () -> Unit,
    toCreatePlayer: () -> Unit,
    showAccountNotificationSheet: (AccountNotificationType) -> Unit,
    onDismissAddPlayerDialog: () -> Unit,
    onAddPlayerFromIxveLio: (IxveLioPlayer) -> Unit,
    onIxveLioBottomSheetDismissed: () -> Unit,
) {
    // Dialogs are shown purely from state flags; closing one relies on the dismiss callback
    // leading to a state with the flag cleared, otherwise it stays on screen.
    if (state.showFindFriendDialog) {
        FindFriendDialog(
            playerWithHeader = AddFriend(),
            dismiss = onFindFriendDialogDismissed,
            onConfirm = onConfirmAddFriendClicked,
        )
    }
    // Independent of the find-friend flag, so both dialogs can be composed at once if both flags
    // are true.
    if (state.showAddPlayerDialog) {
        AddPlayerDialog(
            toFindNearbyPlayer = toFindNearbyPlayer,
            toFindByUsername = toFindByPlayerUsername,
            toCreatePlayer = toCreatePlayer,
            showAccountNotificationSheet = showAccountNotificationSheet,
            dismiss = onDismissAddPlayerDialog,
        )
    }
    // A non-null args value is what opens the sheet; null keeps it out of the composition
    // entirely.
    state.ixveLioBottomSheetArgs?.let { args ->
        IxveLioBottomSheet(
            args = args,
            dismiss = onIxveLioBottomSheetDismissed,
            onAddPlayer = onAddPlayerFromIxveLio,
        )
    }

    // Column splits the height between the weighted list and the fixed-height button area below
    // it.
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the list all height left after the spacers and button, so the confirm
        // button stays at the bottom however long the list gets.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .background(LocalThemeColors.current.background),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header card receives the animated visibility scope so it can take part in the
            // shared transition set up by the enclosing scope.
            item {
                SelectPlayerCard(
                    state.courseName,
                    state.layoutName,
                    onCourseHeaderClick,
                    onLayoutHeaderClick,
                    animatedVisibilityScope,
                )
            }
            item { Searcher(state.searchTextFieldState, onSearchTextChanged) }
            item { SelectPlayerSortSelector(state.selectPlayerSortSelectorState) { onSortSelected(it) } }
            item { PlayerCount(count = state.totalNumPlayers) }
            // With no player rows this card appears above the search button added after the rows;
            // both route to the same search callback.
            if (state.selectPlayerRowStates.isEmpty()) item { SelectPlayerNoFriendsCard { onSearchForPlayersClicked() } }
            // Rows are keyed by their index, so a key follows the position, not the player; with 5
            // rows the keys are 0 to 4.
            items(List(state.selectPlayerRowStates.size) { it }, key = { it }) {
                SelectPlayerRow(state.selectPlayerRowStates[it], onPlayerClicked)
            }
            // For an empty list the items call above adds nothing, leaving only this button and
            // the card as the list body.
            if (state.selectPlayerRowStates.isEmpty()) item { PlayerSearchButton(onClick = onSearchForPlayersClicked) }
            // The toggle row appears whenever any hidden rows exist; the flag only decides whether
            // those rows are listed above it. With 3 hidden rows and the flag false, only the
            // toggle row shows.
            if (state.selectPlayerHiddenRowStates.isNotEmpty()) {
                if (state.showHiddenPlayers) {
                    // String keys like "hidden_0" keep these distinct from the visible rows'
                    // integer keys, since LazyColumn rejects duplicate keys in one list.
                    items(List(state.selectPlayerHiddenRowStates.size) { it }, key = { "hidden_$it" }) {
                        SelectPlayerRow(
                            state.selectPlayerHiddenRowStates[it],
                            onPlayerClicked
                        )
                    }
                }
                item { SelectPlayerShowAllRow(state.showHiddenPlayers, onShowAllClicked) }
            }
        }

        // Equal spacers above and below give the button 12 dp of space on each side vertically.
        Spacer(Modifier.height(12.dp))
        styledStateButton(
            state = state.confirmPlayerButtonState,
            onClick = onConfirmPlayersClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
        )
        Spacer(Modifier.height(12.dp))
    }
}

/**
 * Scrolling in the content and the top bar are tied together through one scroll behavior, and
 * navigation is driven by events from the view model rather than by the screen itself.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.SelectPlayersRoute(
    activity: Activity?,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: SelectPlayersViewModel = hiltViewModel(),
) {
    TalsanoScreenTracking(screen = SurveyScreen.SELECT_PLAYERS_SCREEN)
    // receiveAsFlow lets each channel element reach only one collector, so an emitted event is
    // handled once.
    val eventFlow = viewModel.eventFlow.channel.receiveAsFlow()
    // Each event is passed with the nav controller and activity, so handleNavigationEvent can
    // navigate or act on the activity.
    SingleEventEffect(eventFlow, null) { event ->
        handleNavigationEvent(event, navController, activity)
    }
    // With enterAlways the top bar hides while the content scrolls up and comes back as soon as it
    // scrolls down.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // The scroll behavior's nested scroll connection is attached here so scroll deltas from the
    // content reach the same behavior the top bar uses.
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            SelectPlayersTopBar(
                activity = activity,
                navController = navController,
                animatedVisibilityScope = animatedVisibilityScope,
                scrollBehavior = scrollBehavior,
            )
        },
    ) {
        SelectPlayersScreenComposables(
            viewModel = viewModel,
            animatedVisibilityScope = animatedVisibilityScope,
            navController = navController
        )
    }
}

/**
 * Full-width text link with a trailing chevron, both tinted with the theme accent.
 */
@Composable
fun PlayerSearchButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the 16 dp vertical padding is part of the touch area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = ComposeUiHelpers.getStringRes(R.string.select_players_row_search_for_player),
            style = MaterialTheme.typography.style16Heavy,
            color = LocalThemeColors.current.accent,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // contentDescription is null because the text beside it already says what the row does.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right_accent_9dp),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalThemeColors.current.accent
        )
    }
}
