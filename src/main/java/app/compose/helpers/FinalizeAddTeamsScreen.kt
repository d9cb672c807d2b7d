/*
 * Draws the team confirmation step of an event round's scorecard from the view model's LiveData
 * state. BaseScreen draws the body only once that state holds a FinalizeAddTeamsEventScreenState.
 * The list only reads the view model's rows and shows one name for each; it does not change them.
 * Confirming goes to viewModel.onConfirmClicked. The screen leaves only when the view model sends
 * an event on its channel, or when the user goes back; in both cases the activity finishes if
 * there is nothing left to pop.
 */
package app.compose.helpers

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.scorecard.ui3.PlayerRowState
import app.scorecard.ui3.SinglePlayerRowState
import app.scorecard.ui3.TeamPlayerWrapper
import app.theme2.LocalThemeColors
import app.theme2.style14Regular
import app.theme2.style16Heavy
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.scorecard.players.add.finalize.teams.FinalizeAddTeamsEventViewModel
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import ui.preview.FinalizeAddTeamsEventScreenState

/**
 * The teams of an event round's scorecard (ComposeScreens.Scorecard.FinalizeAddTeamsEvent): how
 * many teams the scorecard holds, the players as the view model assigned them, and the confirm
 * button, which adds the teams to the scorecard and returns to the round's scoring.
 */
@Composable
fun SharedTransitionScope.FinalizeAddTeamsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: FinalizeAddTeamsEventViewModel = hiltViewModel(),
) {
    // The state starts as ScreenState.Loading until the LiveData emits, so BaseScreen has a state
    // to draw on the first frame.
    val uiState by viewModel.uiState.observeAsState(ScreenState.Loading)
    // Once the teams are added the round's scoring shows again.
    ObserveAsEvents(viewModel.eventChannel.channel.receiveAsFlow()) {
        // Every event on the channel is treated as done, whatever it holds. Popping with inclusive
        // false leaves the Scoring entry itself on top. popBackStack returns false when no Scoring
        // entry is on the stack, and then the activity finishes.
        if (!navController.popBackStack<ComposeScreens.Scorecard.Scoring>(false)) activity.finish()
    }
    Scaffold(
        modifier,
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.add_players)) },
                navigationIcon = { TopAppBarBackButton { if (!navController.popBackStack()) activity.finish() } },
            )
        },
    ) { paddingValues ->
        BaseScreen<FinalizeAddTeamsEventScreenState>(uiState, Modifier.padding(paddingValues)) { state ->
            val colors = LocalThemeColors.current
            // The team count sits on top, the list takes the remaining height, and the confirm
            // button stays at the bottom.
            Column(Modifier.fillMaxSize()) {
                Text(state.numTeamsOnScorecard, Modifier.padding(16.dp), color = colors.secondaryText, style = MaterialTheme.typography.style14Regular)
                // weight(1f) gives the list only the space left between the count text and the
                // button, so a long list scrolls and the button stays visible.
                LazyColumn(Modifier.weight(1f)) {
                    // Each row kind holds its name in a different place. A row of any other type
                    // gives null.
                    items(state.playerTeamListState.dragList) { row ->
                        val name = when (row) {
                            is SinglePlayerRowState -> row.name
                            is PlayerRowState -> row.name
                            is TeamPlayerWrapper -> row.player.name
                            else -> null
                        }
                        // A null name emits nothing, so a row of an unknown kind adds an empty
                        // item rather than a blank line of text.
                        name?.let { Text(it, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), color = colors.primaryText, style = MaterialTheme.typography.style16Heavy) }
                    }
                }
                // The screen only calls the view model here; navigation follows when the view
                // model sends on eventChannel.
                AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.event_create_scorecard)), viewModel::onConfirmClicked, Modifier.fillMaxWidth().padding(16.dp))
            }
        }
    }
}
