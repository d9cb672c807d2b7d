/*
 * Draws the scoring screen from ScoringViewModel. BaseScreen shows its screenState LiveData, while
 * the hole chips and score rows read viewModel.scoringDataHandler directly. User actions go back
 * to the view model, and each handler here that sets one of its fields by hand, such as
 * snackbarState, dialogState or finishRoundMissingScoresDialogState, then calls updateState.
 * Navigation comes two ways: menu items navigate at once, and the navigationEvent channel delivers
 * one-shot events. The selected hole lives in ScoringHoles' own state and is reported with
 * onHoleChanged.
 */
package app.scoring2

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.theme2.LocalThemeColors
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import com.fenvilin.android.screens.scorecard.scoring.scoreMinusClicked
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * Scoring a round (ComposeScreens.Scorecard.Scoring): [ScoringViewModel]'s course and layout, its
 * holes to pick from, and on the picked hole each entry's strokes with a minus and a plus. The menu
 * opens the notes, the date and time, the players and the throw map, and finishes the round; a
 * finished round opens its recap.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.renderScoringEffects(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: ScoringViewModel = hiltViewModel<ScoringViewModel>(),
) {
    // The channel becomes a flow once per view model via remember. An Int event opens the round
    // recap with that value, the screen args' course layout id and true. A SelectAddPlayersNav
    // event, sent by addPlayersToEventRound, navigates to its wrapped route, and any other event
    // type is ignored.
    ObserveAsEvents(remember(viewModel) { viewModel.navigationEvent.channel.receiveAsFlow() }) { event ->
        if (event is Int) navController.navigate(ComposeScreens.Scorecard.Recap(event, viewModel.screenArgs.courseLayoutId, true))
        if (event is SelectAddPlayersNav) navController.navigate(event.event)
    }
    // Until the LiveData holds a value, BaseScreen gets ScreenState.Loading.
    val state by viewModel.screenState.observeAsState(ScreenState.Loading)
    // Both yes/no callbacks use this, so either answer only closes the dialog: it clears the
    // yes/no and the general dialog, then publishes with updateState.
    val clearDialogs = {
        viewModel.yesNoDialogState = null
        viewModel.dialogState = null
        viewModel.updateState()
    }
    // Banner dismissal clears snackbarState and republishes; an okay dialog is closed through
    // setAlert(null) instead.
    BaseScreen<ScoringScreenState>(
        state,
        modifier,
        onLocalNotificationBannerDismissed = { viewModel.snackbarState = null; viewModel.updateState() },
        onOkayDialogDismissed = { viewModel.setAlert(null) },
        onYesNoDialogSelection = { _, _ -> clearDialogs() },
        onYesNoDialogDismissed = { clearDialogs() },
    ) { content ->
        Column(Modifier.fillMaxSize()) {
            ScoringTopBar(content, activity, navController, viewModel)
            // Each handler the view model builds from a saved change draws the holes anew.
            ScoringHoles(viewModel, viewModel.scoringDataHandler)
        }
        // Yes closes the dialog first and then calls onFinishClicked(true), while the menu's
        // finish item passes false. Cancel or an outside tap only closes it.
        content.finishRoundMissingScoresDialogState?.let { dialog ->
            val dismiss = { viewModel.finishRoundMissingScoresDialogState = null; viewModel.updateState() }
            AlertDialog(
                onDismissRequest = dismiss,
                title = { Text(stringResource(R.string.finish_scorecard_title)) },
                text = { Text(stringResource(dialog.missingScoresWarningState.messageRes)) },
                confirmButton = { TextButton({ dismiss(); viewModel.onFinishClicked(true) }) { Text(stringResource(R.string.yes)) } },
                dismissButton = { TextButton(dismiss) { Text(stringResource(R.string.cancel)) } },
            )
        }
    }
}

/**
 * Course and layout names form the title, and back finishes the activity when navigateUp finds
 * nothing to return to.
 */
@Composable
private fun ScoringTopBar(state: ScoringScreenState, activity: Activity, navController: NavController, viewModel: ScoringViewModel) {
    // Local to this bar; every menu item closes the menu before acting.
    var menuOpen by remember { mutableStateOf(false) }
    val scorecard = viewModel.scoringDataHandler.scorecard
    FenviLinCenterAlignedTopAppBar(
        title = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(state.courseName, style = MaterialTheme.typography.titleMedium)
                Text(state.layoutName, style = MaterialTheme.typography.bodySmall, color = LocalThemeColors.current.textSecondary)
            }
        },
        navigationIcon = { TopAppBarBackButton { if (!navController.navigateUp()) activity.finish() } },
        actions = {
            AppBarIconButton({ menuOpen = true }, R.drawable.more_vert_24px)
            DropdownMenu(menuOpen, { menuOpen = false }) {
                // Closes the menu, then navigates to the given route object.
                val open = { route: Any -> menuOpen = false; navController.navigate(route) }
                DropdownMenuItem({ Text(stringResource(R.string.scorecard_notes)) }, { open(ComposeScreens.Scorecard.Notes(scorecard.id, null)) })
                DropdownMenuItem({ Text(stringResource(R.string.scorecard_update_date_time)) }, { open(ComposeScreens.Scorecard.DateTime(scorecard.id)) })
                // Without an event round the players item opens UpdatePlayers. With one, it defers
                // to addPlayersToEventRound, which may show a banner instead of navigating.
                DropdownMenuItem({ Text(stringResource(R.string.scorecard_add_remove_players)) }, { if (viewModel.eventRound == null) open(ComposeScreens.Scorecard.UpdatePlayers(scorecard.id)) else { menuOpen = false; addPlayersToEventRound(viewModel) } })
                DropdownMenuItem({ Text(stringResource(R.string.scorecard_map_based_throw_map_title)) }, { open(ComposeScreens.Scorecard.ThrowMap(scorecard.id)) })
                DropdownMenuItem({ Text(stringResource(R.string.scorecard_finish_round)) }, { menuOpen = false; viewModel.onFinishClicked(false) })
            }
        },
    )
}

/**
 * Hole chips, the picked hole's title, and one score row per scorecard entry for that hole.
 */
@Composable
private fun ScoringHoles(viewModel: ScoringViewModel, handler: ScoringDataHandler) {
    // Starts at the largest of the view model's current hole, the scorecard's starting hole and 0,
    // so a negative value never selects: current -1 and starting 2 give 2. remember has no key, so
    // later changes to either value don't move the selection; only a chip tap does.
    var holeIndex by remember { mutableIntStateOf(maxOf(viewModel.currentHoleIndex, handler.scorecard.startingHoleIndex, 0)) }
    LazyRow(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        // A tap sets the local index before telling the view model, so the rows below recompose
        // for the new hole.
        itemsIndexed(handler.holes) { index, hole ->
            FilterChip(
                selected = index == holeIndex,
                onClick = { holeIndex = index; viewModel.onHoleChanged(index) },
                label = { Text(hole.scorecardLayoutHole.getName()) },
                modifier = Modifier.padding(end = 4.dp),
            )
        }
    }
    // With no holes, or an index past the end, only the chip row is drawn.
    val hole = handler.holes.getOrNull(holeIndex) ?: return
    Text(
        stringResource(R.string.hole_name, hole.scorecardLayoutHole.getName()) + " · " + stringResource(R.string.par, hole.scorecardLayoutHole.getPar().toString()),
        Modifier.padding(16.dp),
        style = MaterialTheme.typography.titleLarge,
    )
    HorizontalDivider()
    LazyColumn {
        // Rows are keyed by entry id. An entry's hole is taken by its position in entry.holes, not
        // by the hole's own index, and an entry with no hole at that position draws nothing, not
        // even its divider.
        items(handler.scorecardEntryDataWrappers, key = { it.scorecardEntry.id }) { entry ->
            val entryHole = entry.holes.getOrNull(holeIndex)?.scorecardHole ?: return@items
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(entry.getDisplayName(false).orEmpty(), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                // Minus is launched in the view model's scope with the hole position. Plus is
                // called directly, with the layout hole's id and a null third argument.
                AppButton(ButtonState(ButtonStyle.OutlinedPrimary, startIconRes = R.drawable.ic_scorecard_minus_new), {
                    viewModel.viewModelScope.launch { viewModel.scoreMinusClicked(holeIndex, entry.scorecardEntry.id) }
                })
                // A hole without a score shows a dash instead of its stroke count.
                Text(if (entryHole.hasScore) entryHole.strokes.toString() else "-", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
                AppButton(ButtonState(ButtonStyle.OutlinedPrimary, startIconRes = R.drawable.ic_scorecard_plus_new), {
                    viewModel.onScorePlusClicked(entryHole.getScorecardLayoutHoleId(), entry.scorecardEntry.id, null)
                })
            }
            HorizontalDivider()
        }
    }
}
