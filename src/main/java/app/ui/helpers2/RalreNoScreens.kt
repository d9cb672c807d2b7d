/*
 * Lists each player or team of a round with one filter chip per ScoringMode. A tap on a chip
 * reports the row's index and the chosen mode to RalreNoViewModel. Rows come from the view model's
 * uiState LiveData. Singles are shown one per player; teams are shown as one row whose label joins
 * the team members' names. Done goes to the view model. Any event on the view model's
 * playerSettingsHolder channel closes the screen, either by navigating up or by finishing the
 * activity.
 */
package app.ui.helpers2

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
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ralreno.ui.RalreNoScreenState
import app.ralreno.ui.SinglesState
import app.ralreno.ui.TeamsState
import app.scorecard.details.TeamRowState
import app.scorecard.ui3.SinglePlayerRowState
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.scorecard.ralreno.RalreNoViewModel
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * The round's settings per player or team (ComposeScreens.Scorecard.RalreNo): each one's scoring
 * mode, scoring or activity; Done closes the screen.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.RalreNoScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: RalreNoViewModel = hiltViewModel<RalreNoViewModel>(),
) {
    // remember keeps the same flow object across recompositions for a given view model. Every
    // event's content is ignored; its arrival alone closes the screen.
    ObserveAsEvents(remember(viewModel) { viewModel.playerSettingsHolder.channel.receiveAsFlow() }) { if (!navController.navigateUp()) activity.finish() }
    // Until the LiveData emits, BaseScreen gets ScreenState.Loading.
    val state by viewModel.uiState.observeAsState(ScreenState.Loading)
    // The top bar and the Done button sit outside BaseScreen, so they show while loading too.
    // weight(1f) on the body pins the button to the bottom.
    Column(modifier.fillMaxSize()) {
        FenviLinCenterAlignedTopAppBar(
            title = { Text(stringResource(R.string.scorecard_menu_player_round_settings)) },
            navigationIcon = { TopAppBarBackButton { if (!navController.navigateUp()) activity.finish() } },
        )
        // Singles keep only SinglePlayerRowState entries. Each team becomes one row labelled with
        // its players' names, joined with the default ", " separator; for example, players X and Y
        // give "X, Y". Any other mode produces no rows.
        BaseScreen<RalreNoScreenState>(state, Modifier.weight(1f)) { content ->
            val rows: List<Pair<String, ScoringMode>> = when (val mode = content.mode) {
                is SinglesState -> mode.playerRowStateList.filterIsInstance<SinglePlayerRowState>().map { it.name to it.scoringMode }
                is TeamsState -> mode.teamRowStateList.filterIsInstance<TeamRowState>().map { team ->
                    team.playerRowStateList.joinToString { it.name } to team.scoringMode
                }
                else -> emptyList()
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // index is the row's position in rows after filtering, and it is the value passed
                // to onScoringModeChanged.
                items(rows.withIndex().toList()) { (index, row) ->
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the name all leftover width, pushing the chips to the
                        // row's end.
                        Text(row.first, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                        // One chip per ScoringMode entry, in declaration order; the chip matching
                        // the row's mode is selected. SCORING is labelled scoring_header, and
                        // every other mode scorecard_activity.
                        ScoringMode.entries.forEach { mode ->
                            FilterChip(
                                selected = row.second == mode,
                                onClick = { viewModel.onScoringModeChanged(index, mode) },
                                label = { Text(stringResource(if (mode == ScoringMode.SCORING) R.string.scoring_header else R.string.scorecard_activity)) },
                                modifier = Modifier.padding(start = 4.dp),
                            )
                        }
                    }
                    // A divider follows every row, including the last.
                    HorizontalDivider()
                }
            }
        }
        // onDoneClicked does not navigate itself; the screen closes when the view model sends on
        // the channel observed at the top.
        AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.all_done)), viewModel::onDoneClicked, Modifier.fillMaxWidth().padding(16.dp))
    }
}
