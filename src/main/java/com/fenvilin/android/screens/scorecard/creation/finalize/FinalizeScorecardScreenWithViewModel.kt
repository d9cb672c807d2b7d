/*
 * Shows the last step of round setup and turns the view model's ShowScorecard event into opening
 * the scorecard. The outer composable collects navigation events and observes screenStateHolder
 * inside the Scaffold. It hands the content to FinalizeScorecardScreen together with callbacks,
 * which are action objects built around the view model. FinalizeScorecardScreen keeps no state of
 * its own. It draws the course, format, team, player, starting-hole, date and time sections from
 * the state and reports every choice through those callbacks. Each change therefore appears only
 * after the view model posts a new state.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.scorecard.ui.FinalizeScorecardScreenState
import app.scorecard.ui.ShowScorecard
import app.scorecard.ui3.SinglePlayerRowState
import app.scorecard.ui3.TeamPlayerWrapper
import app.theme2.LocalThemeColors
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import java.text.DateFormat
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * This wires the view model into the screen. A created scorecard opens in the scorecard activity,
 * and UI state is collected inside the scaffold content so only that part recomposes on state
 * changes.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.FinalizeScorecardScreenWithViewModel(
    activity: Activity?,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: FinalizeScorecardViewModel = hiltViewModel()
) {
    // This scope is tied to the composition, so the coroutine launched below is cancelled if the
    // screen leaves composition before that coroutine finishes.
    val coroutineScope = rememberCoroutineScope()
    // receiveAsFlow hands each event to a single collector, so events are consumed once rather
    // than broadcast; the flow is kept across recompositions, as a new one restarts the collector and
    // an event taken by the cancelled one is lost.
    val events = remember(viewModel) { viewModel.navigationEvents.channel.receiveAsFlow() }
    // Only ShowScorecard events act here; events of any other type are dropped.
    ObserveAsEvents(events, null) { event ->
        if (event is ShowScorecard) {
            val scorecard = event.scorecard
            // The route carries the scorecard's id, its layout id and its finished flag.
            navController.navigate(ComposeActivities.Scorecard(scorecard.id, scorecard.courseLayoutId, scorecard.isFinished))
            // The navigate call comes first. With a null activity nothing more happens; otherwise
            // the activity is handed to finishActivityAfterDelay in the composition scope.
            activity?.let { coroutineScope.launch { finishActivityAfterDelay(it) } }
        }
    }

    // The pinned behavior keeps the top bar in place, and its connection on the scaffold lets the
    // bar react to content scrolling.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            AppBar(stringResource(R.string.round_setup_title))
        },
    ) { paddingValues ->
        val state by viewModel.screenStateHolder.observeAsState(ScreenState.Loading)
        // The scaffold padding keeps the content clear of the top bar.
        Box(modifier = Modifier.padding(paddingValues)) {
            // Because observeAsState starts from ScreenState.Loading, the value is never null
            // here. The banner and dialog handlers wrap the view model, so it decides what each
            // choice does.
            BaseScreen<FinalizeScorecardScreenState>(
                state as ScreenState,
                onLocalNotificationBannerDismissed = ClearBannerAction(viewModel),
                onYesNoDialogSelection = YesNoDialogResultHandler(viewModel),
                onYesNoDialogDismissed = SyncErrorDialogDismissedHandler(viewModel),
            ) { content ->
                FinalizeScorecardScreen(
                    state = content,
                    isLoading = (state as? ContentState<*>)?.isLoading == true,
                    onPlayFormatChanged = PlayFormatSelectedAction(viewModel),
                    onTeamCountMinusClicked = DecreaseTeamCountAction(viewModel),
                    onTeamCountPlusClicked = IncreaseTeamCountAction(viewModel),
                    onStartingHoleSelected = StartingHoleIndexChangedAction(viewModel),
                    onCreateScorecardClicked = SubmitScorecardAction(viewModel),
                )
            }
        }
    }
}

/** The round's course and layout, players, play format, starting hole, date and time, and the create button. */
@Composable
private fun FinalizeScorecardScreen(
    state: FinalizeScorecardScreenState,
    isLoading: Boolean,
    onPlayFormatChanged: (Scorecard.PlayFormat) -> Unit,
    onTeamCountMinusClicked: () -> Unit,
    onTeamCountPlusClicked: () -> Unit,
    onStartingHoleSelected: (Int) -> Unit,
    onCreateScorecardClicked: () -> Unit,
) {
    // Read from the theme once per composition; it is used only for the location line.
    val secondary = LocalThemeColors.current.textSecondary
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the scrolling column all the height left over after the divider and the
        // button, so the create button stays at the bottom while the details scroll.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
            Spacer(Modifier.height(20.dp))
            val header = state.courseAndLayoutDetailsState
            // The course name and location are skipped when null; the layout name is always shown.
            header.courseName?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
            Text(header.layoutName, style = MaterialTheme.typography.titleMedium)
            header.courseLocation?.let { Text(it, color = secondary) }
            Spacer(Modifier.height(16.dp))
            // Format chips appear only when the selector state is present, with one chip per
            // PlayFormat entry. Any entry other than TEAMS is labelled as singles.
            state.playFormatSelectorState?.let { selector ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Scorecard.PlayFormat.entries.forEach { format ->
                        FilterChip(
                            selected = selector.selectedPlayFormat == format,
                            onClick = { onPlayFormatChanged(format) },
                            label = { Text(stringResource(if (format == Scorecard.PlayFormat.TEAMS) R.string.play_format_teams else R.string.play_format_singles)) },
                            modifier = Modifier.padding(end = 8.dp),
                        )
                    }
                }
            }
            // The team controls appear only with a team selector state. The view model sets which
            // of the two buttons is enabled and the count shown.
            state.teamNumberSelectorState?.let { teams ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.play_format_number_of_teams), Modifier.weight(1f))
                    AppButton(ButtonState(ButtonStyle.Text, "-", isEnabled = teams.isMinusButtonEnabled), onTeamCountMinusClicked)
                    Text(teams.teamCount.toString())
                    AppButton(ButtonState(ButtonStyle.Text, "+", isEnabled = teams.isPlusButtonEnabled), onTeamCountPlusClicked)
                }
            }
            // Players are listed read-only by name. A row of any other type draws nothing, since
            // the when statement has no else branch.
            state.playerTeamListState.dragList.forEach { row ->
                when (row) {
                    is SinglePlayerRowState -> Text(row.name, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.bodyLarge)
                    is TeamPlayerWrapper -> Text(row.player.name, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.bodyLarge)
                }
            }
            HorizontalDivider()
            val startingHole = state.startingHoleRowState
            // With no holes the whole starting-hole section is hidden, so holes[curHoleIndex] is
            // never read from an empty list. Otherwise curHoleIndex must lie within holes.
            if (startingHole.holes.isNotEmpty()) {
                Text(stringResource(R.string.hole_name, startingHole.holes[startingHole.curHoleIndex].toString()), Modifier.padding(top = 12.dp))
                LazyRow {
                    // The chips report the list index, not the hole number. For example, with
                    // holes 10, 11 and 12, tapping 11 sends 1.
                    itemsIndexed(startingHole.holes) { index, hole ->
                        FilterChip(
                            selected = index == startingHole.curHoleIndex,
                            onClick = { onStartingHoleSelected(index) },
                            label = { Text(hole.toString()) },
                            modifier = Modifier.padding(end = 4.dp),
                        )
                    }
                }
            }
            // The date uses the default locale's date format, and each of these two rows is hidden
            // when its state is null.
            state.roundDateRowState?.let { Text(it.label + ": " + DateFormat.getDateInstance().format(it.date), Modifier.padding(vertical = 8.dp)) }
            // The time uses the default locale's SHORT time style.
            state.roundTimeRowState?.let { Text(it.label + ": " + DateFormat.getTimeInstance(DateFormat.SHORT).format(it.date), Modifier.padding(vertical = 8.dp)) }
        }
        // The divider and the create button sit outside the scrolling column, so they stay in
        // view; while isLoading is true, the button shows a loader.
        HorizontalDivider()
        // create scorecard
        AppButton(
            ButtonState(ButtonStyle.Primary, stringResource(R.string.create_scorecard), showLoader = isLoading),
            onCreateScorecardClicked,
            Modifier.padding(12.dp).fillMaxWidth()
        )
    }
}
